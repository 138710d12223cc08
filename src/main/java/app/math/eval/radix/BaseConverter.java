package app.math.eval.radix;

import java.math.BigInteger;
import java.util.Stack;

import app.expr.Expression;
import app.math.token.function.CdfFunction;
import calc.operator.BinaryOperator;
import calc.operator.Operator;
import calc.token.DigitToken;
import calc.token.DigitTokens;
import calc.token.NumberToken;
import editor.token.Token;
import engine.error.detail.TokenException;
import math.expr.eval.ShuntingYardParser;
import math.token.op.BitwiseFunctions;
import math.token.op.OperatorRegistry;

/**
 * The integer arithmetic of the programmer calculator: numbers written in one base are read,
 * computed in two's complement at a bit width, and written in another base.
 */
public class BaseConverter {

    /**
     * Returns the expression with each number, read in the base from, written in the base to; the
     * other tokens stay.
     */
    public Expression convert(Expression expression, NumberFormat from, NumberFormat to) {
        Expression converted = new Expression();
        StringBuilder digits = new StringBuilder();
        for (Token token : expression) {
            if (isDigit(token, from)) {
                digits.append(token.getSymbol());
                continue;
            }
            addDigits(converted, digits, from, to);
            converted.add(token);
        }
        addDigits(converted, digits, from, to);
        return converted;
    }

    /**
     * Computes the expression, its numbers read in the base from: + − × ÷ (÷ drops the fraction),
     * the bitwise operators by precedence and the bitwise functions, each step wrapped to two's
     * complement at the width. The result is written in the base to.
     */
    public NumberToken compute(Expression expression, NumberFormat from, NumberFormat to, NumberBits.BitWidth width) {
        int bits = width.getBits();
        Expression numbers = new Expression();
        StringBuilder digits = new StringBuilder();
        for (Token token : expression) {
            if (isDigit(token, from)) {
                digits.append(token.getSymbol());
                continue;
            }
            addNumber(numbers, digits, from);
            // A copy, as the parser counts a function's arguments on its token.
            numbers.add(token.copy());
        }
        addNumber(numbers, digits, from);

        Stack<Long> values = new Stack<>();
        for (Token token : new ShuntingYardParser().evaluate(numbers)) {
            if (token instanceof NumberToken) {
                values.push(((NumberToken) token).toDecimal().longValue());
            } else if (token instanceof CdfFunction) {
                long[] arguments = new long[((CdfFunction) token).getArgumentCount()];
                for (int i = arguments.length - 1; i >= 0; i--) {
                    arguments[i] = values.pop();
                }
                values.push(function(token, arguments, bits));
            } else if (token instanceof BinaryOperator) {
                long right = values.pop();
                values.push(binary((Operator) token, values.pop(), right, bits));
            } else if (token instanceof Operator) {
                values.push(unary((Operator) token, values.pop()));
            } else {
                throw new TokenException(token);
            }
            values.push(wrap(values.pop(), bits));
        }
        if (values.size() != 1) {
            throw new TokenException(expression.toArray(new Token[0]));
        }
        return new NumberToken(String.valueOf(values.pop()), to.radix(), bits);
    }

    /** True when the token is a digit of the base. */
    private static boolean isDigit(Token token, NumberFormat format) {
        String symbol = token.getSymbol();
        return token instanceof DigitToken && symbol.length() == 1 && format.isValidDigit(symbol.charAt(0));
    }

    /** Adds the digits read so far as one number token, and empties them. */
    private static void addNumber(Expression numbers, StringBuilder digits, NumberFormat from) {
        if (digits.length() > 0) {
            numbers.add(new NumberToken(new BigInteger(digits.toString(), from.radix())));
            digits.setLength(0);
        }
    }

    /** Adds the digits read so far written in the base to, and empties them. */
    private static void addDigits(Expression converted, StringBuilder digits, NumberFormat from, NumberFormat to) {
        if (digits.length() > 0) {
            for (char digit : new BigInteger(digits.toString(), from.radix()).toString(to.radix()).toUpperCase().toCharArray()) {
                converted.add(digitToken(digit));
            }
            digits.setLength(0);
        }
    }

    /** Returns the key's token of the digit 0-9 or A-F. */
    private static Token digitToken(char digit) {
        Token[] tokens = {DigitTokens.zero(), DigitTokens.one(), DigitTokens.two(), DigitTokens.three(), DigitTokens.four(),
                DigitTokens.five(), DigitTokens.six(), DigitTokens.seven(), DigitTokens.eight(), DigitTokens.nine(),
                DigitTokens.digitA(), DigitTokens.digitB(), DigitTokens.digitC(), DigitTokens.digitD(), DigitTokens.digitE(),
                DigitTokens.digitF()};
        return tokens[Character.digit(digit, 16)];
    }

    /** Returns the low bits of the width as an unsigned value. */
    private static long unsigned(long value, int bits) {
        return bits == 64 ? value : value & ((1L << bits) - 1);
    }

    /** Returns the value wrapped to two's complement at the width. */
    private static long wrap(long value, int bits) {
        return value << (64 - bits) >> (64 - bits);
    }

    /** Applies the binary operator: the four operations, and, or, xor, their negations and the shifts. */
    private static long binary(Operator operator, long left, long right, int bits) {
        switch (operator.getType()) {
            case OPERATOR_PLUS:
                return left + right;
            case OPERATOR_SUBTRACT:
                return left - right;
            case OPERATOR_MUL:
                return left * right;
            case OPERATOR_DIV:
                return left / right;
            default:
                break;
        }
        switch (operator.getOperatorName()) {
            case OperatorRegistry.AND_SYMBOL:
                return left & right;
            case OperatorRegistry.NAND_SYMBOL:
                return ~(left & right);
            case OperatorRegistry.OR_SYMBOL:
                return left | right;
            case OperatorRegistry.NOR_SYMBOL:
                return ~(left | right);
            case OperatorRegistry.XOR_SYMBOL:
                return left ^ right;
            case OperatorRegistry.XNOR_SYMBOL:
                return ~(left ^ right);
            case OperatorRegistry.LESS_THAN_LESS:
                return left << right;
            case OperatorRegistry.GREATER_THAN_GREATER:
                return left >> right;
            case OperatorRegistry.UNSIGNED_GREATER_GREATER:
                return unsigned(left, bits) >>> right;
            default:
                throw new TokenException(operator);
        }
    }

    /** Applies the prefix operator: the negative sign or not. */
    private static long unary(Operator operator, long value) {
        switch (operator.getOperatorName()) {
            case "-":
                return -value;
            case OperatorRegistry.TILDE:
                return ~value;
            default:
                throw new TokenException(operator);
        }
    }

    /**
     * Applies the bitwise function: Neg, BitLength, BitCount, or a rotation within the width, by
     * its second argument or else by one bit.
     */
    private static long function(Token function, long[] arguments, int bits) {
        if (arguments.length == 0) {
            throw new TokenException(function);
        }
        long value = unsigned(arguments[0], bits);
        int shift = (int) Math.floorMod(arguments.length > 1 ? arguments[1] : 1, (long) bits);
        switch (function.describe()) {
            case BitwiseFunctions.NEG:
                return -arguments[0];
            case BitwiseFunctions.BIT_LENGTH:
                return 64 - Long.numberOfLeadingZeros(value);
            case BitwiseFunctions.BIT_COUNT:
                return Long.bitCount(value);
            case BitwiseFunctions.ROTATE_LEFT:
                return value << shift | (shift == 0 ? 0 : value >>> (bits - shift));
            case BitwiseFunctions.ROTATE_RIGHT:
                return value >>> shift | (shift == 0 ? 0 : value << (bits - shift));
            default:
                throw new TokenException(function);
        }
    }
}
