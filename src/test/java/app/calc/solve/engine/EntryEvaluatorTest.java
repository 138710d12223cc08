package app.calc.solve.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.calc.types.GroupedEntry;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import editor.token.Token;
import engine.config.EvaluateConfig;

/**
 * The rules of a quadratic inequality's answer: a negative a turns the operator round, and no or
 * one real root leave all or none of the x.
 */
public class EntryEvaluatorTest {

    /** Returns the answer to a·x²+b·x+c compared to 0 by the operator. */
    private static String solve(String operator, String a, String b, String c) {
        Expression[] row = {ExprPrinter.parse(a), ExprPrinter.parse(b), ExprPrinter.parse(c)};
        StringBuilder text = new StringBuilder();
        for (Token token : EntryEvaluator.evaluate(row, new GroupedEntry(operator), EvaluateConfig.create()).getOutputs()) {
            text.append(token.getSymbol());
        }
        return text.toString();
    }

    @Test
    public void negativeLeadingCoefficientTurnsTheOperatorRound() {
        assertEquals("1<x<2", solve(">", "-1", "3", "-2"));
        assertEquals("x<=1||x>=2", solve("<=", "-1", "3", "-2"));
    }

    @Test
    public void noOrOneRealRoot() {
        assertEquals("All Real Numbers", solve(">", "1", "0", "1"));
        assertEquals("No Solution", solve("<", "1", "0", "1"));
        assertEquals("x=1", solve("<=", "1", "-2", "1"));
        assertEquals("x<1||x>1", solve(">", "1", "-2", "1"));
        assertEquals("No Solution", solve("<", "1", "-2", "1"));
    }
}
