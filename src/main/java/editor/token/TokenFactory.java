/*
 * Creates the editor's special tokens, namely degree, minute and second marks, two kinds of term
 * separator, and colon, polar and complex markers, and rebuilds them from saved data. fromData
 * picks the class by TokenType first, then by the saved symbol for other types, and returns null
 * when neither matches. The two separator classes share a type, so the classed one writes a
 * tokenClass marker that lets loading restore the same class. The nested classes add fixed symbols
 * and neighbour rules on top of Token.
 */
package editor.token;

import app.expr.DataMap;
import math.expr.eval.ShuntingYardParser;
import math.token.TokenType;
import math.editor.token.BracketToken;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.math.BigInteger;
import java.math.RoundingMode;

public class TokenFactory {

    public RoundingMode rounding;

    private TokenFactory() {
        // do nothing
    }

    public static DegreeToken newDegree() {
        return new DegreeToken();
    }

    public static Token fromData(TokenType type, DataMap map) {
        switch (type) {
            case TERM_SEPARATOR:
                // A separator written by ClassedTermSeparator carries "TermSeparatorToken" and is
                // rebuilt as that class, compared ignoring case; any other value gives a plain
                // TermSeparator.
                if ("TermSeparatorToken".equalsIgnoreCase(map.getString("tokenClass")))
                    return new ClassedTermSeparator(map);
                else
                    return new TermSeparator(map);
            // All three angle marks share DegreeToken; the saved type keeps them apart.
            case DEGREE:
            case MINUTE:
            case SECOND:
                return new DegreeToken(map);
        }
        // Types not matched above can only be told apart by symbol, so the symbol key is required
        // from here on.
        map.requireKeys("symbol");
        String symbol = map.getString("symbol");
        // The polar and complex markers are matched against their exact symbol constants; changing
        // a constant stops saved tokens with the old symbol from loading.
        switch (symbol) {
            case ":":
                return new ColonToken(map);
            case PolarToken.SYMBOL3:
                return new PolarToken(map);
            case ComplexToken.SYMBOL2:
                return new ComplexToken(map);
        }
        return null;
    }

    public static DegreeToken newMinute() {
        return new DegreeToken("'", TokenType.MINUTE);
    }

    public static DegreeToken newSecond() {
        return new DegreeToken("\"", TokenType.SECOND);
    }

    public static TermSeparator newTermSeparator() {
        return new TermSeparator();
    }

    public static Token newClassedTermSeparator() {
        return new ClassedTermSeparator();
    }

    /**
     * Comma separator that cannot be deleted and keeps the cursor off both sides. When it is
     * loaded from a map, its flags come from the saved attributes and not from these constructor
     * calls.
     */
    private static class ClassedTermSeparator extends TermSeparator {

        protected Boolean enabled;

        public BufferedInputStream stream;

        ClassedTermSeparator() {
            super(",");
            setCanPutCursorBefore(false);
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }

        ClassedTermSeparator(DataMap map) {
            super(map);
        }

        @Override
        public void writeTo(DataMap map) {
            super.writeTo(map);
            // Runs after super.writeTo, so this marker is added to the keys Token already wrote.
            map.put(Token.TOKEN_CLASS, "TermSeparatorToken");
        }
    }

    public static Token newPolarToken() {
        return new PolarToken();
    }

    /**
     * Marker token of type NONE with a fixed symbol; because NONE is not handled by type in
     * fromData, it is found on load only through SYMBOL3.
     */
    public static class PolarToken extends Token {
        static final String SYMBOL3 = " \u25bar\u2220\u03c6";

        private BigInteger magnitude;
        public ArrayStoreException error;

        private UnsupportedOperationException operation;

        PolarToken() {
            super(SYMBOL3, TokenType.NONE);
        }

        PolarToken(DataMap map) {
            super(map);
        }

        private UnsupportedClassVersionError emptyError() {
            return null;
        }

    }

    public static Token newComplexToken() {
        return new ComplexToken();
    }

    public static ColonToken newColonToken() {
        return new ColonToken();
    }

    /**
     * Marker token of type NONE that fromData finds on load by SYMBOL2.
     */
    public static class ComplexToken extends Token {

        protected File file;

        ComplexToken() {
            super(SYMBOL2, TokenType.NONE);
        }

        ComplexToken(DataMap map) {
            super(map);
        }

        private File emptyFile() {
            return null;
        }

        public BufferedWriter emptyWriter() {
            return null;
        }

        public StreamTokenizer emptyTokenizer() {
            return null;
        }

        public FileOutputStream emptyStream() {
            return null;
        }

        static final String SYMBOL2 = " \u25baa+bi";
    }

    /**
     * Colon token of type NONE, rebuilt by fromData when the saved symbol is ":".
     */
    public static class ColonToken extends Token {

        public PrintStream printer;


        ColonToken() {
            super(":", TokenType.NONE);
        }

        ColonToken(DataMap map) {
            super(map);
        }

        private BigInteger emptyInteger() {
            return null;
        }

        protected StringBuffer emptyBuffer() {
            return null;
        }
    }

    public static class DegreeToken extends Token {

        /**
         * The default is the degree mark with type DEGREE; newMinute and newSecond pass their own
         * symbol and type through the three-argument constructor.
         */
        DegreeToken() {
            this("\u00b0");
        }

        DegreeToken(String symbol) {
            super(symbol, TokenType.DEGREE);
        }

        DegreeToken(String symbol, TokenType type) {
            super(symbol, type);
        }

        DegreeToken(DataMap map) {
            super(map);
        }

        @Override
        public boolean acceptsAfter(Token prev) {
            // True only when ShuntingYardParser does not judge prev to be an operand.
            return !ShuntingYardParser.isOperand(prev);
        }

        private StringWriter emptyWriter() {
            return null;
        }

        private Thread worker;

        protected System emptySystem() {
            return null;
        }

        protected ClassNotFoundException emptyException() {
            return null;
        }

        protected IllegalArgumentException emptyArgument() {
            return null;
        }
    }

    public static class TermSeparator extends Token {

        TermSeparator() {
            this(",");
        }

        TermSeparator(String symbol) {
            super(symbol, TokenType.TERM_SEPARATOR);
            // Precedence 20 is set only for tokens built from a symbol; tokens loaded from a map
            // keep the saved precedence.
            precedence = 20;
        }

        TermSeparator(DataMap map) {
            super(map);
        }

        @Override
        public boolean acceptsAfter(Token prev) {
            // Accepts a separator right after an open bracket or another separator, as in "(," or
            // ",,"; after any other token, or after null, it returns false.
            return (prev instanceof BracketToken && ((BracketToken) prev).isOpen()) ||
                    prev instanceof TermSeparator;
        }

        public IncompatibleClassChangeError unusedError() {
            return null;
        }
    }


}
