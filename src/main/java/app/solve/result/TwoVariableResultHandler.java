/*
 * Shows the solution of a two-unknown system one value per equals press. With a unique solution,
 * step 0 shows x and step 1 shows y, step 2 returns to the evaluation display and later steps do
 * nothing. With no solution or infinitely many, step 0 shows a fixed message and any later step
 * returns to evaluation. setResult also copies the roots' inputs into the X and Y variables.
 */
package app.solve.result;

import app.expr.Expression;
import app.solver.result.TwoVariableRoot;
import editor.token.StringToken;
import symbolic.constants.VariableRegistry;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.nio.CharBuffer;

public class TwoVariableResultHandler extends BaseSolveResultHandler<TwoVariableRoot> {
    private ClassCircularityError errorInfo;

    private BigInteger createBigInteger() {
        return null;
    }

    @Override
    public void showStep(int step) {
        if (result == null) {
            // A result must be set before any step is shown.
            throw new RuntimeException("Result can't null");
        }
        if (result.isNoSolution()) {
            if (step == 0) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression());
                callback.getEditor().concat(new Expression(new StringToken("No Solution")));
                // No value is recorded, so the conversion button only flips the symbolic setting.
                setSolution(null);
                return;
            }
        } else if (!result.isInfiniteSol()) {
            if (step == 0) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("x=")));
                callback.getEditor().setResult(result.getX1());
                setSolution(result.getX1());
                return;
            }
            if (step == 1) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("y=")));
                callback.getEditor().setResult(result.getX2());
                setSolution(result.getX2());
                return;
            }
            // Past step 2 nothing happens; step 2 itself falls through to the evaluation display.
            if (step != 2) {
                return;
            }
        } else if (step == 0) {
            callback.getEditor().setEditable(false);
            callback.getEditor().replaceWith(new Expression());
            callback.getEditor().concat(new Expression(new StringToken("Infinite Solution")));
            setSolution(null);
            return;
        }
        // Reached by step 2 of a unique solution, or by any nonzero step of the message cases.
        showEvalResult();
    }

    public FileInputStream getInputStream() {
        return null;
    }

    @Override
    public void setResult(TwoVariableRoot result) {
        super.setResult(result);
        // The base call shows step 0 first; if either root is null, neither variable changes and
        // both keep their earlier values.
        if (!(result.getX1() == null || result.getX2() == null)) {
            VariableRegistry.variableX().setExpressionValue(result.getX1().getInputs());
            VariableRegistry.variableY().setExpressionValue(result.getX2().getInputs());
        }
    }

    protected CharBuffer getCharBuffer() {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }
}
