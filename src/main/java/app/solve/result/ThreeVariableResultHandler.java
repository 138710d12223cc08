/*
 * Shows the solution of a three-unknown system one value per equals press. With a unique solution,
 * steps 0 to 2 label and display the roots as x, y and z, step 3 returns to the evaluation display
 * and later steps do nothing. With no solution or infinitely many, step 0 shows a fixed message
 * and any later step returns to evaluation. setResult also copies the roots' inputs into the X, Y
 * and Z variables.
 */
package app.solve.result;

import app.expr.Expression;
import app.solver.result.ThreeVariableRoot;
import editor.token.StringToken;
import symbolic.constants.VariableRegistry;

import java.io.ObjectStreamField;
import java.math.BigInteger;

public class ThreeVariableResultHandler extends BaseSolveResultHandler<ThreeVariableRoot> {
    private ObjectStreamField fieldInfo;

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
            if (step == 2) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("z=")));
                callback.getEditor().setResult(result.getX3());
                setSolution(result.getX3());
                return;
            }
            // Past step 3 nothing happens; step 3 itself falls through to the evaluation display.
            if (step != 3) {
                return;
            }
        } else if (step == 0) {
            callback.getEditor().setEditable(false);
            callback.getEditor().replaceWith(new Expression());
            callback.getEditor().concat(new Expression(new StringToken("Infinite Solution")));
            setSolution(null);
            return;
        }
        // Reached by step 3 of a unique solution, or by any nonzero step of the message cases.
        showEvalResult();
    }

    private IllegalAccessError createAccessError() {
        return null;
    }

    @Override
    public void setResult(ThreeVariableRoot result) {
        super.setResult(result);
        // The base call shows step 0 first; if any root is null, none of the three variables
        // changes and each keeps its earlier value.
        if (!(result.getX1() == null || result.getX2() == null || result.getX3() == null)) {
            VariableRegistry.variableX().setExpressionValue(result.getX1().getInputs());
            VariableRegistry.variableY().setExpressionValue(result.getX2().getInputs());
            VariableRegistry.variableZ().setExpressionValue(result.getX3().getInputs());
        }
    }
}
