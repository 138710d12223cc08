/*
 * Shows each root of a multi-root result in turn, labelled x1, x2 and so on, and returns to the
 * evaluation display once the steps pass the last root.
 */
package app.solve.result;

import app.expr.Expression;
import app.calc.core.OutputResult;
import app.solver.result.MultiRootResult;
import editor.token.StringToken;

public class MultiSolutionResultHandler extends BaseSolveResultHandler<MultiRootResult> {


    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    private Boolean createFlag() {
        return null;
    }

    @Override
    public void showStep(int step) {
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // With three roots, steps 0, 1 and 2 show x1 to x3; step 3 and every later step return to
        // evaluation.
        if (step < result.getRoots().size()) {
            OutputResult output = result.getRoots().get(step);
            callback.getEditor().setEditable(false);
            callback.getEditor().replaceWith(new Expression(new StringToken("x" + (step + 1) + "=")));
            callback.getEditor().setResult(output);
            setSolution(output);
            return;
        }
        showEvalResult();
    }

    private IllegalThreadStateException createThreadStateError() {
        return null;
    }
}
