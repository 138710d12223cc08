package math.editor.token;

import app.calc.parse.config.flags.ConfigFlags;
import app.expr.DataMap;
import editor.token.Token;
import math.token.TokenType;

/**
 * A factory for brackets.
 */
public class TokenFactory {

    /**
     * Private constructor to prevent code from instantiating this class.
     */
    private TokenFactory() {

    }

    /**
     * Method for creating a (most generic) opening bracket token.
     * @return opening bracket token
     */
    public static BracketToken parenOpen() {
        // Plain parentheses have no subclass and a visible symbol. fromData rebuilds them through
        // the generic "bracket" path.
        return new BracketToken("(", TokenType.B_PARENTHESES_OPEN);
    }

    /**
     * Method for creating an integer opening bracket token.
     * @param showSymbol Whether or not to show a symbol corresponding to this open bracket
     * @return integer opening bracket token
     */
    public static BracketToken intOpen(boolean showSymbol) {
        return new IntOpenToken(showSymbol);
    }

    /**
     * Creates the right type of token from a type enum and data map.
     * This is intended for deserialization.
     * @param type The type of token to create
     * @param p The data map to load the object's data from
     * @return The created token
     */
    public static Token fromData(TokenType type, DataMap p) {
        // Types with their own subclass are rebuilt here first, so their flags and overrides come
        // back. Types without a case, such as parentheses and the repeat-decimal brackets, fall
        // through to the tokenClass check below.
        switch (type) {
            case B_SUPERSCRIPT_OPEN:
                return new SuperscriptOpenToken(p);
            case B_SUPERSCRIPT_CLOSE:
                return new SuperscriptCloseToken(p);
            case B_INT_CLOSE:
                return new IntCloseToken(p);
            case B_INT_OPEN:
                return new IntOpenToken(p);
            case B_TERM_CLOSE:
                return new TermCloseToken(p);
            case B_TERM_OPEN:
                return new TermOpenToken(p);
            case B_LIST_CLOSE:
                return new ListCloseToken(p);
            case B_LIST_OPEN:
                return new ListOpenToken(p);
            case B_FRACTION_OPEN:
                return new FractionOpenToken(p);
            case B_FRACTION_CLOSE:
                return new FractionCloseToken(p);
            case B_SQRT_OPEN:
                return new SqrtOpenToken(p);
            case B_SQRT_CLOSE:
                return new SqrtCloseToken(p);
            case B_ABS_OPEN:
                return new AbsOpenToken(p);
            case B_ABS_CLOSE:
                return new AbsCloseToken(p);
            default:
                break;
        }
        // BracketToken.writeTo stores "bracket" under this key, and every subclass calls it, so
        // any bracket map reaching this point normally carries that value.
        String tokenClass = p.getString("tokenClass");
        // A switch on a null String throws NullPointerException, so a missing key is mapped to the
        // empty string, which matches no case.
        if (tokenClass == null) {
            tokenClass = "";
        }
        switch (tokenClass) {
            case "bracket":
                return new BracketToken(p);
            default:
                // Unknown token classes yield null rather than an exception, so callers must check
                // the result.
                return null;
        }
    }

    /**
     * Method for creating a (most generic) closing bracket token.
     * @return closing bracket token
     */
    public static BracketToken parenClose() {
        return new BracketToken(")", TokenType.B_PARENTHESES_CLOSE);
    }

    /**
     * Method for creating an integer closing bracket token.
     * @param showSymbol Whether or not to show a symbol corresponding to this close bracket
     * @return integer closing bracket token
     */
    public static BracketToken intClose(boolean showSymbol) {
        return new IntCloseToken(showSymbol);
    }

    /**
     * Method for creating an opening list bracket token.
     * @return opening list bracket token
     */
    public static BracketToken listOpen() {
        return new ListOpenToken();
    }

    /**
     * Method for creating an opening term bracket token.
     * @param showSymbol Whether or not to show a symbol corresponding to this term open bracket
     * @return opening term bracket token
     */
    public static Token termOpen(boolean showSymbol) {
        return new TermOpenToken(showSymbol);
    }

    /**
     * Method for creating a closing list bracket token.
     * @return closing list bracket token
     */
    public static BracketToken listClose() {
        return new ListCloseToken();
    }

    /**
     * Method for creating a closing term bracket token.
     * @param showSymbol Whether or not to show a symbol corresponding to this term close bracket
     * @return closing term bracket token
     */
    public static Token termClose(boolean showSymbol) {
        return new TermCloseToken(showSymbol);
    }

    /**
     * Method for creating a superscript opening bracket token.
     * @return superscript opening bracket token
     */
    public static BracketToken superscriptOpen() {
        return new SuperscriptOpenToken();
    }

    /**
     * Method for creating a superscript closing bracket token.
     * @return superscript closing bracket token
     */
    public static BracketToken superscriptClose() {
        return new SuperscriptCloseToken();
    }

    /**
     * Method for creating an opening bracket token for a fraction.
     * @return opening bracket token for a fraction
     */
    public static BracketToken fractionOpen() {
        return new FractionOpenToken();
    }

    /**
     * Method for creating a closing bracket token for a fraction.
     * @return closing bracket token for a fraction
     */
    public static BracketToken fractionClose() {
        return new FractionCloseToken();
    }

    /**
     * Method for creating an opening bracket token for a square root.
     * @return opening bracket token for a square root
     */
    public static BracketToken sqrtOpen() {
        return new SqrtOpenToken();
    }

    /**
     * Method for creating a closing bracket token for a square root.
     * @return closing bracket token for a square root
     */
    public static BracketToken sqrtClose() {
        return new SqrtCloseToken();
    }

    /**
     * Method for creating an opening bracket token for an absolute value.
     * @return opening bracket token for an absolute value
     */
    public static BracketToken absOpen() {
        return new AbsOpenToken();
    }

    /**
     * Method for creating a closing bracket token for an absolute value.
     * @return closing bracket token for an absolute value
     */
    public static BracketToken absClose() {
        return new AbsCloseToken();
    }

    /**
     * Method for creating a default integer opening bracket token.
     * @return default integer opening bracket token
     */
    public static BracketToken defaultIntOpen() {
        // The symbol is hidden, but getSymbol still returns "[" while
        // ConfigFlags.alwaysShowSymbols is set.
        return intOpen(false);
    }

    /**
     * Method for creating a default integer closing bracket token.
     * @return default integer closing bracket token
     */
    public static BracketToken defaultIntClose() {
        return intClose(false);
    }

    /**
     * Method for creating a repeat decimal opening bracket token.
     * @return repeat decimal opening bracket token
     */
    public static Token repeatDecimalOpen() {
        // This is a plain BracketToken with an empty symbol, so its toString falls back to "(".
        return new BracketToken("", TokenType.B_REPEAT_DECIMAL_OPEN);
    }

    /**
     * Method for creating a repeat decimal closing bracket token.
     * @return repeat decimal closing bracket token
     */
    public static Token repeatDecimalClose() {
        return new RepeatDecimalCloseToken();
    }

    /**
     * Method for creating a default  opening bracket token for a term.
     * @return default  opening bracket token for a term
     */
    public static Token defaultTermOpen() {
        // The symbol is hidden unless ConfigFlags.alwaysShowTermSymbols is set.
        return termOpen(false);
    }

     /**
     * Method for creating a default  closing bracket token for a term.
     * @return default  closing bracket token for a term
     */   
    public static Token defaultTermClose() {
        return termClose(false);
    }



    /**
     * The custom term opening bracket.
     */
    static class TermOpenToken extends BracketToken {

        /**
         * Whether or not to show a symbol corresponding to this term open bracket
         */
        private boolean showSymbol;

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        TermOpenToken(DataMap p) {
            super(p);
            // The key must match the one written in writeTo, or a reloaded token loses its visible
            // bracket.
            this.showSymbol = p.getBoolean("showSymbol");
        }

        /**
         * Default constructor.
         * @param showSymbol Whether or not to show a symbol corresponding to this term open bracket
         */
        TermOpenToken(boolean showSymbol) {
            // With showSymbol false the stored symbol is empty, so getSymbol returns "" unless the
            // term flag is set.
            super(showSymbol ? "(" : "", TokenType.B_TERM_OPEN);
            this.showSymbol = showSymbol;
            // The term open can neither be deleted nor have the cursor placed before it, so
            // editing cannot split a term from the left.
            this.setCanDelete(false);
            this.setCanPutCursorBefore(false);
        }

        @Override
        public String getSymbol() {
            // This checks the term-specific flag, not ConfigFlags.alwaysShowSymbols, so the
            // general flag never makes term brackets visible.
            if (showSymbol || ConfigFlags.alwaysShowTermSymbols) {
                return "[";
            }
            return super.getSymbol();
        }

        /**
         * {@inheritDoc}
         * @param p The data map to write to
         */
        @Override
        public void writeTo(DataMap p) {
            // The base data and tokenClass are written first. showSymbol is added so fromData can
            // restore it.
            super.writeTo(p);
            p.put("showSymbol", showSymbol);
        }

    }

    /**
     * The custom term closing bracket.
     */
    static class TermCloseToken extends BracketToken {

        /**
         * Whether or not to show a symbol corresponding to this term close bracket
         */
        private boolean showSymbol;

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        TermCloseToken(DataMap p) {
            super(p);
            // The key must match the one written in writeTo.
            this.showSymbol = p.getBoolean("showSymbol");
        }

        /**
         * Default constructor.
         * @param showSymbol Whether or not to show a symbol corresponding to this term close bracket
         */
        TermCloseToken(boolean showSymbol) {
            // With showSymbol false the stored symbol is empty, so getSymbol returns "" unless the
            // term flag is set.
            super(showSymbol ? ")" : "", TokenType.B_TERM_CLOSE);
            this.showSymbol = showSymbol;
            // The cursor can go neither before nor after a term close, and it cannot be deleted,
            // so terms stay closed while editing.
            this.setCanDelete(false);
            this.setCanPutCursorBefore(false);
            this.setCanPutCursorAfter(false);
        }

        @Override
        public String getSymbol() {
            // This checks the term-specific flag, not ConfigFlags.alwaysShowSymbols.
            if (showSymbol || ConfigFlags.alwaysShowTermSymbols) {
                return "]";
            }
            return super.getSymbol();
        }

        /**
         * {@inheritDoc}
         * @param p The data map to write to
         */
        @Override
        public void writeTo(DataMap p) {
            super.writeTo(p);
            p.put("showSymbol", showSymbol);
        }

        /**
         * {@inheritDoc}
         * @param t The token to the right of the cursor
         * @return true this if allowed, false otherwise
         */
        @Override
        public boolean acceptsAfter(Token t) {
            // This replaces the BracketToken rule. Only a term open may follow, a TermSeparator is
            // not accepted here, and null gives false.
            return t != null && t.getType() == TokenType.B_TERM_OPEN;
        }

        /**
         * {@inheritDoc}
         * @param t The token to the left of the cursor
         * @return true if allowed, false otherwise
         */
        @Override
        public boolean acceptsBefore(Token t) {
            // Only a term close may stand to the left. Null gives false.
            return t != null && t.getType() == TokenType.B_TERM_CLOSE;
        }

    }

    /**
     * Class for opening a set.
     */
    static class ListOpenToken extends BracketToken {
        /**
         * Default constructor.
         */
        ListOpenToken() {
            super("{", TokenType.B_LIST_OPEN);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        ListOpenToken(DataMap p) {
            super(p);
        }

        @Override
        public String toString() {
            // The text form uses "(" even though the displayed symbol is "{".
            return "(";
        }
    }

    /**
     * Class for closing a set.
     */
    static class ListCloseToken extends BracketToken {
        /**
         * Default constructor.
         */
        ListCloseToken() {
            super("}", TokenType.B_LIST_CLOSE);
            // Only the closing brace is protected from deletion. The opening brace keeps the
            // default.
            setCanDelete(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        ListCloseToken(DataMap p) {
            super(p);
        }

        @Override
        public String toString() {
            // The text form uses ")" even though the displayed symbol is "}".
            return ")";
        }
    }

    /**
     * Class for opening an integer.
     */
    static class IntOpenToken extends BracketToken {

        /**
         * Whether or not to show a symbol corresponding to this open bracket
         */
        private boolean showSymbol;

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        IntOpenToken(DataMap p) {
            super(p);
            // The key must match the one written in writeTo.
            this.showSymbol = p.getBoolean("showSymbol");
        }

        /**
         * Default constructor with specified symbol
         * @param showSymbol Whether or not to show a symbol corresponding to this open bracket
         */
        IntOpenToken(boolean showSymbol) {
            // When shown, the stored symbol and the getSymbol result are both "[".
            super(showSymbol ? "[" : "", TokenType.B_INT_OPEN);
            this.showSymbol = showSymbol;
            // The cursor cannot rest on either side of an integer open.
            setCanPutCursorBefore(false);
            setCanPutCursorAfter(false);
        }

        @Override
        public String getSymbol() {
            // This checks the general flag, unlike term brackets, which use alwaysShowTermSymbols.
            if (ConfigFlags.alwaysShowSymbols || showSymbol) {
                return "[";
            }
            return super.getSymbol();
        }

        /**
         * {@inheritDoc}
         * @param p The data map to write to
         */
        @Override
        public void writeTo(DataMap p) {
            super.writeTo(p);
            p.put("showSymbol", showSymbol);
        }

    }

    /**
     * Class for closing an integer.
     */
    static class IntCloseToken extends BracketToken {

        /**
         * Whether or not to show a symbol corresponding to this close bracket
         */
        private boolean showSymbol;

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        IntCloseToken(DataMap p) {
            super(p);
            // The key must match the one written in writeTo.
            this.showSymbol = p.getBoolean("showSymbol");
        }

        /**
         * Default constructor with specified symbol.
         * @param showSymbol Whether or not to show a symbol corresponding to this close bracket
         */
        IntCloseToken(boolean showSymbol) {
            super(showSymbol ? "]" : "", TokenType.B_INT_CLOSE);
            this.showSymbol = showSymbol;
            // An integer close cannot be deleted, and the cursor cannot be placed before it.
            this.setCanDelete(false);
            this.setCanPutCursorBefore(false);
        }

        @Override
        public String getSymbol() {
            // This checks the general flag, unlike term brackets.
            if (ConfigFlags.alwaysShowSymbols || showSymbol) {
                return "]";
            }
            return super.getSymbol();
        }

        /**
         * {@inheritDoc}
         * @param p The data map to write to
         */
        @Override
        public void writeTo(DataMap p) {
            super.writeTo(p);
            p.put("showSymbol", showSymbol);
        }

    }

    /**
     * Class for closing a repeat decimal.
     */
    static class RepeatDecimalCloseToken extends BracketToken {

        /**
         * Default constructor.
         */
        RepeatDecimalCloseToken() {
            // There is no DataMap constructor here, and fromData has no case for this type.
            super("", TokenType.B_REPEAT_DECIMAL_CLOSE);
            setCanDelete(false);
        }
    }

    /**
     * Class for opening a square root.
     */
    static class SqrtOpenToken extends BracketToken {

        /**
         * Default constructor.
         */
        SqrtOpenToken() {
            super("", TokenType.B_SQRT_OPEN);
            // The cursor cannot be placed before a square-root open.
            setCanPutCursorBefore(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        SqrtOpenToken(DataMap p) {
            super(p);
        }
    }

    /**
     * Class for closing a square root.
     */
    static class SqrtCloseToken extends BracketToken {

        /**
         * Default constructor.
         */
        SqrtCloseToken() {
            super("", TokenType.B_SQRT_CLOSE);
            // A square-root close cannot be deleted, so the root stays closed.
            setCanDelete(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        SqrtCloseToken(DataMap p) {
            super(p);
        }
    }

    /**
     * Class for opening a fraction.
     */
    static class FractionOpenToken extends BracketToken {

        /**
         * Default constructor.
         */
        FractionOpenToken() {
            super("", TokenType.B_FRACTION_OPEN);
            // A fraction open cannot be deleted, and the cursor cannot be placed after it.
            setCanDelete(false);
            setCanPutCursorAfter(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        FractionOpenToken(DataMap p) {
            super(p);
        }
    }

    /**
     * Class for closing a fraction.
     */
    static class FractionCloseToken extends BracketToken {

        /**
         * Default constructor.
         */
        FractionCloseToken() {
            super("", TokenType.B_FRACTION_CLOSE);
            // A fraction close blocks the cursor before it and cannot be deleted.
            setCanPutCursorBefore(false);
            setCanDelete(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        FractionCloseToken(DataMap p) {
            super(p);
        }
    }

    /**
     * Class for closing a superscript.
     */
    static class SuperscriptCloseToken extends BracketToken {

        /**
         * Default constructor.
         */
        SuperscriptCloseToken() {
            super("", TokenType.B_SUPERSCRIPT_CLOSE);
            // A superscript close cannot be deleted.
            setCanDelete(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        SuperscriptCloseToken(DataMap p) {
            super(p);
        }

        @Override
        public String getSymbol() {
            // The stored symbol is empty, so the bracket is visible only while the global flag is
            // set.
            if (ConfigFlags.alwaysShowSymbols) {
                return "]";
            }
            return super.getSymbol();
        }
    }

    /**
     * Class for opening a superscript.
     */
    static class SuperscriptOpenToken extends BracketToken {

        /**
         * Default constructor.
         */
        SuperscriptOpenToken() {
            super("", TokenType.B_SUPERSCRIPT_OPEN);
            // The cursor cannot be placed before a superscript open.
            setCanPutCursorBefore(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        SuperscriptOpenToken(DataMap p) {
            super(p);
        }

        @Override
        public String getSymbol() {
            // The stored symbol is empty, so the bracket is visible only while the global flag is
            // set.
            if (ConfigFlags.alwaysShowSymbols) {
                return "[";
            }
            return super.getSymbol();
        }
    }

    /**
     * Class for opening an absolute value.
     */
    static class AbsOpenToken extends BracketToken {

        /**
         * Default constructor.
         */
        AbsOpenToken() {
            super("", TokenType.B_ABS_OPEN);
            // The cursor may sit after the absolute-value open but not before it.
            setCanPutCursorAfter(true);
            setCanPutCursorBefore(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        AbsOpenToken(DataMap p) {
            super(p);
        }
    }

    /**
     * Class for closing an absolute value.
     */
    static class AbsCloseToken extends BracketToken {

        /**
         * Default constructor.
         */
        AbsCloseToken() {
            super("", TokenType.B_ABS_CLOSE);
            // An absolute-value close cannot be deleted.
            setCanDelete(false);
        }

        /**
         * Standard constructor. Inherits a data map rather than creating a new one.
         * @param p The data map to create this object from
         */
        AbsCloseToken(DataMap p) {
            super(p);
        }
    }

}
