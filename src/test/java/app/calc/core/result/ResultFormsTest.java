package app.calc.core.result;

import static org.junit.Assert.assertEquals;

import app.calc.core.DecimalResult;
import app.calc.core.DmsResult;
import app.calc.core.MixedFractionResult;
import app.calc.core.OutputResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import calc.operator.MathConfig;
import calc.token.DigitTokens;
import calc.token.NumberToken;
import engine.config.EvaluateConfig;
import math.eval.DmsConverter;
import math.eval.MathEngine;
import math.eval.core.ExpressionEvaluator;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Degrees-minutes-seconds and the other forms of a result that the result popup lists.
 */
public class ResultFormsTest {

    @Test
    public void decimalAngleBecomesDegreesMinutesSeconds() {
        Expression angle = new Expression(new NumberToken("12.5125"));
        EvaluateConfig config = EvaluateConfig.create();
        OutputResult dms = new DmsConverter().toDms(angle, ExpressionEvaluator.evaluate(angle, config), config);
        Expression parts = dms.getOutputs();
        assertEquals("12", parts.get(0).toString());
        assertEquals("30", parts.get(2).toString());
        assertEquals("45.00", parts.get(4).toString());
    }

    @Test
    public void fractionListsItsDecimalMixedAndDmsForms() {
        OutputResult result = MathEngine.calculate(new Expression(DigitTokens.seven(), MathConfig.division(),
                DigitTokens.two()), EvaluateConfig.create(), false);
        ArrayList<OutputResult> forms = new ResultLoader().load(result, EvaluateConfig.create());
        assertEquals(3, forms.size());
        assertEquals(DecimalResult.class, forms.get(0).getClass());
        assertEquals("3.5", ExprPrinter.print(forms.get(0).getOutputs()));
        assertEquals(MixedFractionResult.class, forms.get(1).getClass());
        assertEquals(DmsResult.class, forms.get(2).getClass());
        assertEquals("3", forms.get(2).getOutputs().get(0).toString());
        assertEquals("30", forms.get(2).getOutputs().get(2).toString());
    }
}
