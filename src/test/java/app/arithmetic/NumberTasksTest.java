package app.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.calc.solver.CalculateResult;
import app.calc.solver.CalculatorFactory;
import app.calc2.CalcTask;
import app.expr.Expression;
import calc.token.DigitTokens;
import editor.token.Token;
import engine.config.EvaluateConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "all results" run on a whole number: CalculatorFactory picks NumberFunctions, and CalcTask
 * runs its tasks and collects their rows.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberTasksTest {
    /** Runs the solver on the input and returns the rows' output text by title. */
    private static Map<String, String> results(Expression input) {
        CalcTask run = new CalcTask(RuntimeEnvironment.getApplication(), null, true);
        run.evaluate(input);
        Map<String, String> rows = new LinkedHashMap<>();
        for (CalculateResult result : run.getResults()) {
            StringBuilder output = new StringBuilder();
            for (Token token : result.getResult().getOutputs()) {
                output.append(token.getSymbol());
            }
            rows.put(result.getTitle(), output.toString());
        }
        return rows;
    }

    @Test
    public void wholeNumberGetsRomanNumeralsDivisorsAndPrimeCheck() {
        Expression twelve = new Expression(DigitTokens.one(), DigitTokens.two());
        assertTrue(new CalculatorFactory().createCalculator(twelve, EvaluateConfig.create())
                .getCalculator() instanceof NumberFunctions);
        Map<String, String> rows = results(twelve);
        assertEquals("XII", rows.get("Roman numerals"));
        assertTrue(rows.get("Divisors"), rows.get("Divisors").matches("\\D*1\\D+2\\D+3\\D+4\\D+6\\D+12\\D*"));
        assertFalse(rows.get("Prime factor"), rows.get("Prime factor").contains("prime"));
        assertEquals("7 is a prime number", results(new Expression(DigitTokens.seven())).get("Prime factor"));
    }

    @Test
    public void romanNumeralsStopAt3999() {
        Map<String, String> rows = results(new Expression(DigitTokens.four(), DigitTokens.zero(),
                DigitTokens.zero(), DigitTokens.zero()));
        assertFalse(rows.containsKey("Roman numerals"));
        assertTrue(rows.containsKey("Divisors"));
    }
}
