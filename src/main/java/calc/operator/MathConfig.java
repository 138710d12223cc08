package calc.operator;

import app.expr.DataMap;
import editor.token.Token;
import expr.conversion.ConversionCommand;
import math.token.Affix;
import math.token.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Factory of the arithmetic operator tokens. Each call returns a new token. Precedences, low to
 * high: comparisons 90-100, plus and minus 110, unary minus 115, times and divide 120, angle 125,
 * power 130, postfix operators 180.
 */
public class MathConfig {
    private static final int PLUS_MINUS = 110;
    private static final int NEGATIVE = 115;
    private static final int TIMES_DIVIDE = 120;
    private static final int ANGLE = 125;
    private static final int POWER = 130;
    private static final int POSTFIX = 180;

    /**
     * Engineering suffixes offered by the operator popup menu, each standing for a power of ten.
     */
    public static final List<OperatorEngineToken> OPERATORS = new ArrayList<>(Arrays.asList(
            new OperatorEngineToken("T", "10^12"), new OperatorEngineToken("G", "10^9"),
            new OperatorEngineToken("M", "10^6"), new OperatorEngineToken("k", "10^3"),
            new OperatorEngineToken("m", "10^-3"), new OperatorEngineToken("\u03bc", "10^-6"),
            new OperatorEngineToken("n", "10^-9"), new OperatorEngineToken("p", "10^-12")));

    private MathConfig() {
    }

    /** Addition "+". */
    public static InfixOperatorToken plus() {
        return new InfixOperatorToken("+", "+", TokenType.OPERATOR_PLUS, PLUS_MINUS, Affix.NONE);
    }

    /** Subtraction, shown as a minus sign. */
    public static InfixOperatorToken minus() {
        return new InfixOperatorToken("\u2212", "-", TokenType.OPERATOR_SUBTRACT, PLUS_MINUS, Affix.NONE);
    }

    /**
     * Multiplication "×", also the implicit product the parser inserts. The CAS reads it as the
     * rules' Multiply: the matrix product of two matrices, the cross product of two vectors, else
     * the plain product.
     */
    public static InfixOperatorToken multiplication() {
        return new InfixOperatorToken("\u00d7", "Multiply", TokenType.OPERATOR_MUL, TIMES_DIVIDE, Affix.NONE);
    }

    /** Same token as multiplication. */
    public static InfixOperatorToken times() {
        return multiplication();
    }

    /** Multiplication, the operator that formatWithPower compares an exponent against. */
    public static InfixOperatorToken getInfix() {
        return multiplication();
    }

    /** Division "÷". */
    public static InfixOperatorToken division() {
        return new InfixOperatorToken("\u00f7", "/", TokenType.OPERATOR_DIV, TIMES_DIVIDE, Affix.NONE);
    }

    /** Same token as division. */
    public static InfixOperatorToken divide() {
        return division();
    }

    /** Power "^", grouping right to left. */
    public static InfixOperatorToken power() {
        return new InfixOperatorToken("^", "^", TokenType.OPERATOR_POWER, POWER, Affix.RIGHT_ASSOCIATIVE);
    }

    /** Polar angle "∠" between a radius and an angle. */
    public static InfixOperatorToken angle() {
        return new InfixOperatorToken("\u2220", "\u2220", TokenType.OPERATOR_POLAR, ANGLE, Affix.NONE);
    }

    /** Unary minus, which the parser puts in place of a minus that has no left operand. */
    public static Operator unaryMinus() {
        return new Operator("-", "-", TokenType.OPERATOR_NEGATIVE, NEGATIVE);
    }

    /** Derivative operator put before a function in place of a postfix d. */
    public static Operator prefixD() {
        return new Operator("d", "D", TokenType.OPERATOR_INFIX_D, POSTFIX);
    }

    /** Postfix percent "%", read by the engine as Percent. */
    public static OperatorNode percent() {
        return new OperatorNode("%", "Percent", TokenType.OPERATOR_PERCENT, POSTFIX);
    }

    /**
     * Rebuilds an operator saved by writeTo, by the tag it wrote. Returns null for other tokens.
     */
    public static Token fromData(TokenType type, DataMap data) {
        if (type == TokenType.OPERATOR_ENGINEER) {
            return new OperatorEngineToken(data);
        }
        String tokenClass = data.getString(Token.TOKEN_CLASS);
        if (Token.INFIX_OPERATOR.equals(tokenClass)) {
            return new InfixOperatorToken(data);
        } else if (Token.PREFIX_OPERATOR.equals(tokenClass)) {
            return new Operator(data);
        } else if (Token.POSTFIX_OPERATOR.equals(tokenClass)) {
            return new OperatorNode(data);
        } else if (Token.CONVERSION_COMMAND.equals(tokenClass)) {
            return new ConversionCommand(data);
        }
        return null;
    }
}
