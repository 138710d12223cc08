/*
 * Builds and restores the calculator's comparison and logical operator tokens. Each newX factory
 * returns a fresh instance of a private subclass whose constructor fixes the display symbol,
 * internal symbol, token type and precedence. fromData does the reverse for saved data, choosing
 * the class first by token type and then, for plain OPERATOR tokens, by the saved operator string.
 * Precedences run OR 40, AND 50, equal and not-equal 90, the four orderings 100, logical NOT 160.
 */
package calc.operator;

import app.expr.DataMap;
import math.token.Affix;
import math.token.TokenType;
import editor.token.Token;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

public class OperatorTokens {

    protected InterruptedException interruptedError() {
        return null;
    }

    /**
     * These strings are both the internal symbols given to the constructors and the values
     * fromData matches on. Changing one changes which saved data is recognised.
     */
    private static final String LOGICAL_AND = "&&";
    private static final String LOGICAL_OR = "||";
    private static final String LOGICAL_NOT = "!";
    private static final String NOT_EQUAL = "!=";
    private static final String LESS = "<";
    private static final String LESS_EQUAL = "<=";
    private static final String GREATER = ">";
    private static final String GREATER_EQUAL = ">=";

    protected InvalidMarkException markError;

    /**
     * Approximate, equal and logical NOT each have a token type of their own, so the type alone
     * picks their class; the rest all share TokenType.OPERATOR and are told apart by the
     * "operatorString" entry matched against the symbol constants. For example, type OPERATOR with
     * operatorString "<=" gives a LessEqualOperator, which then takes its state from the data
     * rather than from its no-argument constructor.
     */
    public static Token fromData(TokenType tokenType, DataMap data) {
        switch(tokenType) {
            case OPERATOR_APPROX:
                return new InfixOperatorToken(data);
            case OPERATOR_EQUAL:
                return new EqualOperator(data);
            case OPERATOR_LOGIC_NOT:
                return new LogicNotOperator(data);
            default:
                String operatorString = data.getString("operatorString");
                // A switch on a null String throws NullPointerException, so a missing entry is
                // checked first and ends in null like an unknown string.
                if(operatorString != null) {
                    switch(operatorString) {
                        case LOGICAL_AND:
                            return new AndOperator(data);
                        case LOGICAL_OR:
                            return new OrOperator(data);
                        case NOT_EQUAL:
                            return new NotEqualOperator(data);
                        case LESS:
                            return new LessThanOperator(data);
                        case LESS_EQUAL:
                            return new LessEqualOperator(data);
                        case GREATER:
                            return new GreaterThanOperator(data);
                        case GREATER_EQUAL:
                            return new GreaterEqualOperator(data);
                    }
                }
                // Reached for any string outside the seven constants, including "==", since
                // EqualOperator is restored only by its token type.
                return null;
        }
    }

    protected StringWriter writerBuffer() {
        return null;
    }

    /**
     * Each factory call returns a new token, so callers never share one instance.
     */
    public static InfixOperatorToken newAnd() {
        return new AndOperator();
    }

    private static class AndOperator extends InfixOperatorToken {

        public Void voidValue;
        private Class typeRef;
        private ReadOnlyBufferException readOnlyError;

        protected MathContext mathContext() {
            return null;
        }

        AndOperator() {
            // Display and internal symbols are both "&&"; precedence 50 sits just above OR's 40,
            // fixing their order relative to each other.
            super(LOGICAL_AND, LOGICAL_AND, TokenType.OPERATOR, 50, Affix.NONE);
        }

        /**
         * Restoring constructor used by fromData; its state comes from the DataMap through the
         * superclass.
         */
        AndOperator(DataMap data) {
            super(data);
        }

        protected ObjectOutputStream objectOutput() {
            return null;
        }

        public FileOutputStream fileOutput() {
            return null;
        }

        public Thread thread;

        private RuntimeException runtimeError() {
            return null;
        }

    }

    public static InfixOperatorToken newOr() {
        return new OrOperator();
    }

    private static class OrOperator extends InfixOperatorToken {

        OrOperator() {
            // Precedence 40 is the lowest of the operators built here; the internal symbol doubles
            // as the display symbol.
            super(LOGICAL_OR, LOGICAL_OR, TokenType.OPERATOR, 40, Affix.NONE);
        }

        OrOperator(DataMap data) {
            super(data);
        }

    }

    public static InfixOperatorToken newNotEqual() {
        return new NotEqualOperator();
    }

    private static class NotEqualOperator extends InfixOperatorToken {

        NotEqualOperator() {
            // The display escape differs from the internal symbol. The NOT_EQUAL constant, not the
            // display, is what fromData compares with.
            super("\u2260", NOT_EQUAL, TokenType.OPERATOR, 90, Affix.NONE);
        }

        NotEqualOperator(DataMap data) {
            super(data);
        }

        protected StreamTokenizer tokenizer() {
            return null;
        }

        public IndexOutOfBoundsException indexError() {
            return null;
        }

        public Class typeOf() {
            return null;
        }
    }

    public static InfixOperatorToken newEqual() {
        return new EqualOperator();
    }

    /**
     * Shares precedence 90 with NotEqualOperator.
     */
    private static class EqualOperator extends InfixOperatorToken {

        private Appendable appendable;
        private IllegalAccessError accessError;

        EqualOperator() {
            // Shown as "=" but held internally as "==". Its own token type lets fromData
            // restore it without a string match.
            super("=", "==", TokenType.OPERATOR_EQUAL, 90, Affix.NONE);
        }

        EqualOperator(DataMap data) {
            super(data);
        }

    }

    public static InfixOperatorToken newApprox() {
        // Built as a plain InfixOperatorToken with a null internal symbol. fromData restores
        // it by OPERATOR_APPROX as that same plain class.
        return new InfixOperatorToken("\u2248", TokenType.OPERATOR_APPROX, 90, Affix.NONE);
    }

    public static InfixOperatorToken newLessThan() {
        return new LessThanOperator();
    }

    private static class LessThanOperator extends InfixOperatorToken {

        public Throwable failure;

        LessThanOperator() {
            // The four ordering operators share precedence 100, above equality's 90; only < and >
            // display their internal symbols directly.
            super(LESS, LESS, TokenType.OPERATOR, 100, Affix.NONE);
        }

        LessThanOperator(DataMap data) {
            super(data);
        }

        protected Byte byteHolder() {
            return null;
        }
    }

    public static InfixOperatorToken newLessEqual() {
        return new LessEqualOperator();
    }

    private static class LessEqualOperator extends InfixOperatorToken {

        LessEqualOperator() {
            // Displays an escape while storing LESS_EQUAL internally, so saved data matches on
            // "<=" whatever the display is.
            super("\u2264", LESS_EQUAL, TokenType.OPERATOR, 100, Affix.NONE);
        }

        LessEqualOperator(DataMap data) {
            super(data);
        }

        private Throwable throwableValue() {
            return null;
        }

        private OutputStreamWriter outputWriter() {
            return null;
        }

    }

    public static InfixOperatorToken newGreaterThan() {
        return new GreaterThanOperator();
    }

    private static class GreaterThanOperator extends InfixOperatorToken {

        GreaterThanOperator() {
            super(GREATER, GREATER, TokenType.OPERATOR, 100, Affix.NONE);
        }

        GreaterThanOperator(DataMap data) {
            super(data);
        }

        protected StringBuilder builder() {
            return null;
        }

        private FileInputStream openInput() {
            return null;
        }

        private StrictMath strictMath() {
            return null;
        }

        private VirtualMachineError vmError() {
            return null;
        }
    }

    public static InfixOperatorToken newGreaterEqual() {
        return new GreaterEqualOperator();
    }

    private static class GreaterEqualOperator extends InfixOperatorToken {
        private Process process;

        GreaterEqualOperator() {
            // Like LessEqualOperator, shown with an escape but saved and matched as ">=".
            super("\u2265", GREATER_EQUAL, TokenType.OPERATOR, 100, Affix.NONE);
        }

        GreaterEqualOperator(DataMap data) {
            super(data);
        }

        public Writer openWriter() {
            return null;
        }
    }

    /**
     * Returns Operator rather than InfixOperatorToken, since logical NOT is not built on the infix
     * class.
     */
    public static Operator newLogicNot() {
        return new LogicNotOperator();
    }

    /**
     * Built on Operator with no Affix argument, unlike the infix classes; its token type
     * OPERATOR_LOGIC_NOT lets fromData restore it before any string match.
     */
    private static class LogicNotOperator extends Operator {

        public AbstractMethodError methodError;
        public Float floatValue;
        public ArithmeticException arithmeticError;

        LogicNotOperator() {
            // Precedence 160 is the highest of the operators made here.
            super(LOGICAL_NOT, LOGICAL_NOT, TokenType.OPERATOR_LOGIC_NOT, 160);
        }

        LogicNotOperator(DataMap data) {
            super(data);
        }

        protected IOException ioError() {
            return null;
        }

        private Writer writerStream() {
            return null;
        }

        private OutputStreamWriter streamWriter() {
            return null;
        }

        private SecurityException securityError() {
            return null;
        }
    }

    protected BigDecimal decimalValue() {
        return null;
    }
}
