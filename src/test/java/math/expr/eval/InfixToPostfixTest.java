package math.expr.eval;

import app.expr.Expression;
import app.math.token.function.CdfFunction;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import editor.token.Token;
import engine.error.detail.MisplacedCommaException;
import engine.error.detail.MissingParenthesisException;
import engine.error.detail.TokenException;
import math.editor.token.TokenFactory;
import math.token.cdf.CdfFactory;
import symbolic.constants.VariableRegistry;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * The infix to postfix conversion of ShuntingYardParser, rule by rule.
 */
public class InfixToPostfixTest {

    private static String postfix(Token... tokens) {
        StringBuilder text = new StringBuilder();
        for (Token token : new ShuntingYardParser().evaluate(new Expression(tokens))) {
            text.append(text.length() == 0 ? "" : " ").append(token);
        }
        return text.toString();
    }

    private static void assertRefused(Class<? extends RuntimeException> error, Token... tokens) {
        try {
            fail("converted to " + postfix(tokens));
        } catch (RuntimeException e) {
            assertEquals(error, e.getClass());
        }
    }

    /** Higher precedence first, equal precedence left to right, power right to left. */
    @Test
    public void precedenceAndGrouping() {
        assertEquals("2 3 4 × +", postfix(DigitTokens.two(), MathConfig.plus(), DigitTokens.three(),
                MathConfig.times(), DigitTokens.four()));
        assertEquals("8 3 \u2212 2 \u2212", postfix(DigitTokens.eight(), MathConfig.minus(), DigitTokens.three(),
                MathConfig.minus(), DigitTokens.two()));
        assertEquals("2 3 2 ^ ^", postfix(DigitTokens.two(), MathConfig.power(), DigitTokens.three(),
                MathConfig.power(), DigitTokens.two()));
    }

    /** An operand right before a bracket or a function multiplies it. */
    @Test
    public void implicitMultiplication() {
        assertEquals("2 3 4 + ×", postfix(DigitTokens.two(), TokenFactory.parenOpen(), DigitTokens.three(),
                MathConfig.plus(), DigitTokens.four(), TokenFactory.parenClose()));
        assertEquals("2 x Sin ×", postfix(DigitTokens.two(), CdfFactory.wrap("Sin"), TokenFactory.parenOpen(),
                VariableRegistry.variableX(), TokenFactory.parenClose()));
    }

    /** A minus with no left operand is negation, below power; a leading plus is dropped. */
    @Test
    public void unaryMinusAndPlus() {
        assertEquals("2 2 ^ -", postfix(MathConfig.minus(), DigitTokens.two(), MathConfig.power(), DigitTokens.two()));
        assertEquals("3 2 - ×", postfix(DigitTokens.three(), MathConfig.times(), MathConfig.minus(), DigitTokens.two()));
        assertEquals("5", postfix(MathConfig.plus(), DigitTokens.five()));
    }

    /** Brackets group; commas count a function's arguments, and outside any call make a list. */
    @Test
    public void bracketsAndArguments() {
        assertEquals("2 3 + 4 ×", postfix(TokenFactory.parenOpen(), DigitTokens.two(), MathConfig.plus(),
                DigitTokens.three(), TokenFactory.parenClose(), MathConfig.times(), DigitTokens.four()));

        CdfFunction max = CdfFactory.wrap("Max");
        assertEquals("1 2 3 Max", postfix(max, TokenFactory.parenOpen(), DigitTokens.one(),
                editor.token.TokenFactory.newTermSeparator(), DigitTokens.two(),
                editor.token.TokenFactory.newTermSeparator(), DigitTokens.three(), TokenFactory.parenClose()));
        assertEquals(3, max.getArgumentCount());

        CdfFunction random = CdfFactory.wrap("Random");
        assertEquals("Random", postfix(random, TokenFactory.parenOpen(), TokenFactory.parenClose()));
        assertEquals(0, random.getArgumentCount());

        assertEquals("1 2 List", postfix(DigitTokens.one(), editor.token.TokenFactory.newTermSeparator(),
                DigitTokens.two()));
    }

    /** Missing operands, a function without its bracket and a misplaced comma are refused. */
    @Test
    public void malformedInputIsRefused() {
        assertRefused(TokenException.class, DigitTokens.two(), MathConfig.plus(), TokenFactory.parenClose());
        assertRefused(TokenException.class, TokenFactory.parenOpen(), TokenFactory.parenClose());
        assertRefused(MissingParenthesisException.class, CdfFactory.wrap("Sin"), DigitTokens.two());
        assertRefused(MisplacedCommaException.class, TokenFactory.parenOpen(),
                editor.token.TokenFactory.newTermSeparator(), DigitTokens.two(), TokenFactory.parenClose());
    }
}
