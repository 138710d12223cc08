package app.math.eval.radix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import app.expr.Expression;
import app.math.eval.ExpressionChecker;
import app.math.token.function.CdfFunction;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import editor.token.Token;
import engine.error.detail.TokenException;
import math.editor.token.TokenFactory;
import math.token.op.BitwiseFunctions;
import math.token.op.OperatorRegistry;

/**
 * The integer arithmetic of Base-N: two's complement at each width, operator precedence, shifts
 * and rotations within the width, base conversion, and the inputs it refuses.
 */
public class BaseConverterTest {

    /** Reads 0-9 A-F as digits, + - * / ( ) as themselves, & | ^ < > u ~ as and, or, xor, <<, >>, >>>, not. */
    private static Expression tokens(String text, Token... function) {
        Expression expression = new Expression(function);
        for (char c : text.toCharArray()) {
            switch (c) {
                case '+': expression.add(MathConfig.plus()); break;
                case '-': expression.add(MathConfig.minus()); break;
                case '*': expression.add(MathConfig.times()); break;
                case '/': expression.add(MathConfig.divide()); break;
                case '(': expression.add(TokenFactory.parenOpen()); break;
                case ')': expression.add(TokenFactory.parenClose()); break;
                case ',': expression.add(editor.token.TokenFactory.newTermSeparator()); break;
                case '&': expression.add(OperatorRegistry.createAnd()); break;
                case '|': expression.add(OperatorRegistry.createOr()); break;
                case '^': expression.add(OperatorRegistry.createXor()); break;
                case '<': expression.add(OperatorRegistry.createShiftLeft()); break;
                case '>': expression.add(OperatorRegistry.createShiftRight()); break;
                case 'u': expression.add(OperatorRegistry.createUnsignedShiftRight()); break;
                case '~': expression.add(OperatorRegistry.createNot()); break;
                case '.': expression.add(DigitTokens.decimalPoint()); break;
                default:
                    Token[] digits = {DigitTokens.zero(), DigitTokens.one(), DigitTokens.two(), DigitTokens.three(),
                            DigitTokens.four(), DigitTokens.five(), DigitTokens.six(), DigitTokens.seven(),
                            DigitTokens.eight(), DigitTokens.nine(), DigitTokens.digitA(), DigitTokens.digitB(),
                            DigitTokens.digitC(), DigitTokens.digitD(), DigitTokens.digitE(), DigitTokens.digitF()};
                    expression.add(digits[Character.digit(c, 16)]);
            }
        }
        return expression;
    }

    private static String compute(Expression expression, NumberFormat from, NumberFormat to, NumberBits.BitWidth width) {
        return new BaseConverter().compute(expression, from, to, width).getSymbol();
    }

    private static String decimal(String text, NumberBits.BitWidth width, Token... function) {
        return compute(tokens(text, function), NumberFormat.DECIMAL, NumberFormat.DECIMAL, width);
    }

    @Test
    public void eachWidthWrapsInTwosComplement() {
        assertEquals("-32768", decimal("32767+1", NumberBits.BitWidth.BIT_16));
        assertEquals("80000000", compute(tokens("7FFFFFFF+1"), NumberFormat.HEXADECIMAL, NumberFormat.HEXADECIMAL, NumberBits.BitWidth.BIT_32));
        assertEquals("-9223372036854775808", compute(tokens("7FFFFFFFFFFFFFFF+1"), NumberFormat.HEXADECIMAL, NumberFormat.DECIMAL, NumberBits.BitWidth.BIT_64));
        assertEquals("11111111", compute(tokens("0-1"), NumberFormat.DECIMAL, NumberFormat.BINARY, NumberBits.BitWidth.BIT_8));
        assertEquals("ffffffffffffffff", compute(tokens("~0"), NumberFormat.DECIMAL, NumberFormat.HEXADECIMAL, NumberBits.BitWidth.BIT_64));
    }

    @Test
    public void operatorsByPrecedenceAndDivisionDropsTheFraction() {
        assertEquals("7", decimal("1+2*3", NumberBits.BitWidth.BIT_32));
        assertEquals("3", decimal("7/2", NumberBits.BitWidth.BIT_32));
        assertEquals("-3", decimal("-7/2", NumberBits.BitWidth.BIT_32));
        assertEquals("9", decimal("1|12&10", NumberBits.BitWidth.BIT_32));
        assertEquals("32", decimal("1<4+1", NumberBits.BitWidth.BIT_32));
        assertEquals("5", decimal("12^9", NumberBits.BitWidth.BIT_32));
    }

    @Test
    public void shiftsAndRotationsStayInTheWidth() {
        assertEquals("15", decimal("~0u28", NumberBits.BitWidth.BIT_32));
        assertEquals("-1", decimal("~0>28", NumberBits.BitWidth.BIT_32));
        assertEquals("3", decimal("(129)", NumberBits.BitWidth.BIT_8, BitwiseFunctions.createRotateLeft()));
        assertEquals("-128", decimal("(1)", NumberBits.BitWidth.BIT_8, BitwiseFunctions.createRotateRight()));
        assertEquals("16", decimal("(1,4)", NumberBits.BitWidth.BIT_16, BitwiseFunctions.createRotateLeft()));
        assertEquals("8", decimal("(255)", NumberBits.BitWidth.BIT_32, BitwiseFunctions.createBitLength()));
        assertEquals("-5", decimal("(5)", NumberBits.BitWidth.BIT_32, BitwiseFunctions.createNeg()));
    }

    @Test
    public void convertRewritesEachNumberInTheNewBase() {
        StringBuilder text = new StringBuilder();
        for (Token token : new BaseConverter().convert(tokens("7F+1"), NumberFormat.HEXADECIMAL, NumberFormat.OCTAL)) {
            text.append(token.getSymbol());
        }
        assertEquals("177+1", text.toString());
    }

    @Test
    public void refusesWhatItCannotCompute() {
        assertRefused(ArithmeticException.class, tokens("1/0"));
        assertRefused(TokenException.class, tokens("(1)", new CdfFunction("Sqrt")));
        try {
            ExpressionChecker.check(tokens("1.5"));
            fail("a decimal separator was taken");
        } catch (TokenException e) {
            // refused
        }
    }

    private static void assertRefused(Class<? extends RuntimeException> error, Expression expression) {
        try {
            fail("computed " + compute(expression, NumberFormat.DECIMAL, NumberFormat.DECIMAL, NumberBits.BitWidth.BIT_32));
        } catch (RuntimeException e) {
            assertEquals(error, e.getClass());
        }
    }
}
