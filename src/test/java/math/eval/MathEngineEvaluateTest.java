package math.eval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.calc.core.FractionResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import editor.token.Token;
import engine.config.AngleMode;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import engine.error.EngineException;
import math.editor.token.TokenFactory;
import math.token.cdf.CdfFactory;

import org.junit.Test;

/**
 * Typed token expressions evaluated through MathEngine as the calculator calls it.
 */
public class MathEngineEvaluateTest {

    private static Expression tokens(Token... tokens) {
        return new Expression(tokens);
    }

    private static double decimal(OutputResult result) {
        return Double.parseDouble(ExprPrinter.print(result.getOutputs()));
    }

    @Test
    public void evaluatesArithmeticWithPrecedence() {
        OutputResult result = MathEngine.calculate(tokens(DigitTokens.two(), MathConfig.plus(), DigitTokens.three(),
                MathConfig.multiplication(), DigitTokens.four()), EvaluateConfig.create(), false);
        assertEquals("14", ExprPrinter.print(result.getOutputs()));

        // × groups from the left with ÷, binds tighter than − and looser than a power.
        result = MathEngine.calculate(tokens(DigitTokens.eight(), MathConfig.division(), DigitTokens.two(),
                MathConfig.multiplication(), DigitTokens.four(), MathConfig.minus(), DigitTokens.one()), EvaluateConfig.create(), false);
        assertEquals("15", ExprPrinter.print(result.getOutputs()));
        result = MathEngine.calculate(tokens(TokenFactory.parenOpen(), DigitTokens.two(), MathConfig.multiplication(),
                DigitTokens.three(), MathConfig.plus(), DigitTokens.one(), TokenFactory.parenClose(),
                MathConfig.multiplication(), DigitTokens.two(), MathConfig.power(), DigitTokens.two()), EvaluateConfig.create(), false);
        assertEquals("28", ExprPrinter.print(result.getOutputs()));
    }

    @Test
    public void sineFollowsTheAngleMode() {
        Expression sin30 = tokens(CdfFactory.create("Sin"), TokenFactory.parenOpen(), DigitTokens.three(),
                DigitTokens.zero(), TokenFactory.parenClose());
        EvaluateConfig config = EvaluateConfig.create().setCalculateType(ExprForm.DECIMAL);
        assertEquals(0.5, decimal(MathEngine.calculate(sin30, config.copy().setAngleUnit(AngleMode.DEGREE), false)), 1e-12);
        double radian = decimal(MathEngine.calculate(sin30, config.copy().setAngleUnit(AngleMode.RADIAN), false));
        assertEquals(Math.sin(30), radian, 1e-12);
    }

    @Test
    public void fractionsStayExactWithTheirDecimalForm() {
        OutputResult result = MathEngine.calculate(tokens(DigitTokens.one(), MathConfig.division(), DigitTokens.three(),
                MathConfig.plus(), DigitTokens.one(), MathConfig.division(), DigitTokens.six()), EvaluateConfig.create(), false);
        assertTrue(result instanceof FractionResult);
        assertEquals("((1/2))", ExprPrinter.print(result.getOutputs()));
        assertEquals(0.5, decimal(result.expandWith(EvaluateConfig.create())), 0);
    }

    @Test
    public void incompleteExpressionGivesTheEngineError() {
        Expression[] incomplete = {tokens(MathConfig.multiplication()), tokens(DigitTokens.two(), MathConfig.multiplication()), tokens(MathConfig.plus()),
                tokens(DigitTokens.two(), TokenFactory.parenClose()), tokens()};
        for (Expression input : incomplete) {
            try {
                MathEngine.calculate(input, EvaluateConfig.create(), false);
                fail("an incomplete expression must not evaluate: " + input);
            } catch (EngineException expected) {
                // the engine reports the error to the display
            }
        }
    }
}
