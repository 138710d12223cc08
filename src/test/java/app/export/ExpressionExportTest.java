package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.expr.Expression;
import calc.operator.MathConfig;
import calc.token.DigitTokens;

import org.junit.Test;

/**
 * The export menu's three text forms (MenuActionHandler: plain text, LaTeX, MathML) of a typed
 * expression.
 */
public class ExpressionExportTest {
    /** 1÷3 as typed on the keypad. */
    private static Expression oneThird() {
        return new Expression(DigitTokens.one(), MathConfig.division(), DigitTokens.three());
    }

    @Test
    public void exportsPlainTextLatexAndMathMl() {
        assertEquals("1/3", new PlainTextConverter().convert(oneThird()));
        assertEquals("\\frac{1}{3}", new XmlExpressionConverter().convert(oneThird()));
        String mathMl = new TextExpressionConverter().convert(oneThird());
        assertTrue(mathMl, mathMl.contains("<mfrac>") && mathMl.contains("<mn>3</mn>"));
    }

    @Test
    public void missingInputIsReportedAsIncompleteExpression() {
        try {
            new PlainTextConverter().convert(null);
            fail();
        } catch (ExpressionException e) {
            assertEquals("Incomplete expression, cause: Empty input", e.getMessage());
        }
    }
}
