/*
 * Shows the solution of a four-unknown system one value per equals press. With a unique solution,
 * steps 0 to 3 label and display the four roots as x, y, z and t, step 4 returns to the evaluation
 * display and later steps do nothing. With no solution or infinitely many, step 0 shows a message
 * and any later step returns to evaluation.
 */
package app.solve.result;

import app.expr.Expression;
import app.solver.result.FourVariableRoot;
import editor.token.StringToken;
import com.solriria.calc.casio.tavern.R;

import java.io.PrintStream;
import java.math.BigDecimal;

public class FourVariableResultHandler extends BaseSolveResultHandler<FourVariableRoot> {


    public BigDecimal decimalValue;

    protected SecurityException getSecurityError() {
        return null;
    }

    private PrintStream createPrintStream() {
        return null;
    }

    @Override
    public void showStep(int step) {
        // A result must be set before any step is shown.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        if (result.isNoSolution()) {
            if (step == 0) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression());
                callback.getEditor().concat(new Expression(new StringToken(callback.getPresenter().getString(R.string.no_solution))));
                // No value is recorded, so the conversion button only flips the symbolic setting.
                setSolution(null);
                return;
            }
        } else if (!result.isInfiniteSol()) {
            if (step == 0) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("x=")));
                callback.getEditor().setResult(result.getFirstRoot());
                setSolution(result.getFirstRoot());
                return;
            }
            if (step == 1) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("y=")));
                callback.getEditor().setResult(result.getSecondRoot());
                setSolution(result.getSecondRoot());
                return;
            }
            if (step == 2) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("z=")));
                callback.getEditor().setResult(result.getThirdRoot());
                setSolution(result.getThirdRoot());
                return;
            }
            if (step == 3) {
                callback.getEditor().setEditable(false);
                callback.getEditor().replaceWith(new Expression(new StringToken("t=")));
                callback.getEditor().setResult(result.getFourthRoot());
                setSolution(result.getFourthRoot());
                return;
            }
            // Past step 4 nothing happens; step 4 itself falls through to the evaluation display.
            if (step != 4) {
                return;
            }
        } else if (step == 0) {
            callback.getEditor().setEditable(false);
            callback.getEditor().replaceWith(new Expression());
            callback.getEditor().concat(new Expression(new StringToken(callback.getPresenter().getString(R.string.infinite_solution))));
            setSolution(null);
            return;
        }
        // Reached by step 4 of a unique solution, or by any nonzero step of the no-solution or
        // infinite-solution cases.
        showEvalResult();
    }
}
