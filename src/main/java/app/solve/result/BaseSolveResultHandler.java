/*
 * Drives the step-by-step display of a solver result in the editor through a SolveController.
 * setResult stores the result, clears the recorded solution, resets the step counter and shows
 * step 0. Each equals press then advances the counter and asks the subclass's showStep to render
 * that step. Subclasses pass whatever value they display to setSolution, and the conversion button
 * reads that value to switch its form or re-evaluate it. The callback must be set before setResult
 * or any button press, since every path dereferences it.
 */
package app.solve.result;

import app.base.ComputeState;
import app.calc.core.ElementsProvider;
import app.calc.core.FixedResult;
import app.calc.core.FractionResult;
import app.calc.core.OutputResult;
import app.calc.core.SolutionSet;
import app.calc.task.BaseAsyncRunner.ResultListener;
import app.display.DisplayMode;
import app.solve.internal.SolveController;
import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;
import engine.config.EvaluateConfig;

import java.io.ObjectStreamException;
import java.io.StringWriter;

public abstract class BaseSolveResultHandler<Result> {
    private static final String TAG = "BaseSolveResultHandler";

    protected SolveController callback;
    /**
     * Value currently on screen, or null when a step shows a message instead of a value;
     * solveAndShow branches on its runtime type.
     */
    private OutputResult solution;

    private int position;

    /**
     * Boxed step counter that setResult resets to 0 and that only the equals button increments,
     * with no upper bound; each subclass decides what a step past its last one does.
     */
    private Integer stepIndex = 0;

    protected Result result;

    public final Result getResult() {
        return result;
    }

    public abstract void showStep(int step);

    public void onButtonClick(int id) {
        switch (id) {
            case R.id.btn_clear:
                showEvalResult();
                break;
            case R.id.btn_equals:
                stepIndex++;
                showStep(stepIndex);
                break;
            case R.id.btn_s_to_d:
                solveAndShow();
                break;
            case R.id.btn_graph: {
                callback.showGraph();
                break;
            }
        }
    }

    public final void setCallback(SolveController callback) {
        this.callback = callback;
    }

    private void solveAndShow() {
        ComputeState state = callback.getPresenter();
        // With nothing recorded to convert, only the symbolic setting is flipped and the editor
        // redrawn.
        if (this.solution == null) {
            state.getSettings().setSymbolic(!state.getSettings().isSymbolic());
            callback.getEditor().refresh();
            return;
        }
        // A provider with elements is shown as its element list instead of being toggled; an empty
        // list falls through to the later cases.
        if (this.solution instanceof ElementsProvider) {
            if (!((ElementsProvider) this.solution).getElements().isEmpty()) {
                state.showElements((ElementsProvider) this.solution);
                return;
            }
        }
        // A fraction that simplifies replaces the shown value and becomes the new solution, so the
        // next press works on the simplified form; a null simplification falls through to the
        // toggle.
        if (this.solution instanceof FractionResult) {
            OutputResult result = this.solution.simplifyWith(state.getConfig());
            if (result != null) {
                callback.getEditor().setResult(result);
                callback.getEditor().refresh();
                setSolution(result);
                return;
            }
        }

        // Toggle the display flag, then show the solution in the chosen form
        state.getSettings().setSymbolic(!state.getSettings().isSymbolic());
        callback.getEditor().refresh();

        // The flag was just flipped, so a set is rendered in the newly selected form: one press
        // from numeric shows symbolic, a second shows numeric again.
        if (this.solution instanceof SolutionSet) {
            if (state.getSettings().isSymbolic()) {
                callback.getEditor().setResult(this.solution.toSymbolic(state.getConfig()));
            } else {
                callback.getEditor().setResult(this.solution.toNumeric(state.getConfig()));
            }

            callback.getEditor().refresh();
        } else if (this.solution instanceof FixedResult) {
        } else {
            // Re-evaluate the inputs in the background with complex mode enabled
            final EvaluateConfig cfg = state.getConfig().setComplexMode(true);
            // The editor is finished only when the background run reports back, on success or on
            // error; on error the earlier result stays on screen.
            ResultListener listener = new ResultListener() {
                @Override
                public void onResult(OutputResult result) {
                    if (Logger.enabled) {
                        Logger.log(TAG, "onResult() called with: result = [" + result + "]");
                    }
                    callback.getEditor().setResult(result);
                    callback.getEditor().refresh();
                    callback.getEditor().finish();
                    callback.getEditor().setEditable(false);
                }

                @Override
                public void onError(Exception e) {
                    callback.getEditor().finish();
                }
            };
            callback.getPresenter().runAsync(this.solution.getInputs(), listener, cfg);
        }
    }

    /**
     * Keeps this handler's record and the controller's solution view in step.
     */
    protected void setSolution(OutputResult s) {
        this.solution = s;
        callback.setSolutionView(s);
    }

    private void resetState() {
        callback.prepareSolve();
        callback.getEditor().setBusy(false);
    }

    public void setResult(Result result) {
        // Cleared first so a solution left from an earlier result can't drive the conversion
        // button before the new step 0 records its own.
        setSolution(null);

        this.result = result;
        stepIndex = 0;

        // Runs before showStep so the editor is no longer busy when step 0 draws into it.
        resetState();

        showStep(stepIndex);
    }

    public void clearResult() {
        this.result = null;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    /**
     * Opposite of resetState: marks the editor busy and switches the display back to evaluation
     * mode; subclasses call it once their steps run out.
     */
    void showEvalResult() {
        callback.getEditor().setBusy(true);
        callback.resetDisplay();
        callback.setDisplayMode(DisplayMode.EVAL_RESULT);
    }


    public int getPosition() {
        return position;
    }

    protected StringWriter createWriter() {
        return null;
    }

    public ObjectStreamException getStreamError() {
        return null;
    }
}
