/*
 * Drives the table mode's input steps: the user enters f(x), optionally g(x), then start, end and
 * step, tracked by a step counter. Each press of equals evaluates the current entry, stores it in
 * the view's TableInput through showRow, and moves to the next prompt. Once step passes CODE_FOUR,
 * the presenter computes the full table and the view shows it. Back, reset, cancel and skip all
 * cancel a running evaluation, and clearing an empty entry restarts at f(x).
 */
package app.table.listener;

import android.view.View;

import app.display.DisplayMode;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.screen.ScreenListener;
import app.table.TableContract;
import app.table2.TableResult;
import app.expr.Expression;
import engine.config.EvaluateConfig;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.formula2.FormulaValidator;
import calc.token.NumberToken;
import editor.token.StringToken;
import editor.token.Token;
import app.ui.button.MultiButtonView;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.math.RoundingMode;

public class TableListener extends ScreenListener<TableContract.TableView, TableContract.TableEvaluator> {
    private static final String TAG = "TableListener";
    /**
     * The prompt being answered, from 0 for f(x) to 4 for the step; 5 means the table is ready to
     * compute, and finishIfEmpty sets -1 only until it advances to 0.
     */
    private int step = 0;
    private Double lastValue;

    @Override
    public boolean onButtonClick(View view) {
        switch (mode) {
            default:
                // While editing, only the clear key is handled here, and only when finishIfEmpty
                // consumes it.
                if (isEditing()) {
                    if (view.getId() == R.id.btn_clear) {
                        if (finishIfEmpty()) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    // MultiButtonView keys run their own command; the keyboard is dismissed when
                    // that command returns false.
                    if (view instanceof MultiButtonView) {
                        if (!((MultiButtonView) view).executeCommand()) {
                            dismissKeyboard();
                        }
                    } else {
                        super.onButtonClick(view);
                    }
                }
        }
        return false;
    }

    protected ModeKind getTableType() {
        return ModeKind.TABLE;
    }

    @Override
    public boolean handleBack() {
        // Back and reset cancel any running evaluation and return false, leaving further handling
        // to the caller.
        cancelEvaluation();
        return false;
    }

    @Override
    public boolean handleReset() {
        cancelEvaluation();
        return false;
    }

    @Override
    public boolean toggleDisplayMode() {
        // Flips the paused flag on the evaluator's state and redraws.
        boolean pause = !presenter.getState().isPaused();
        presenter.getState().setPaused(pause);
        refreshDisplay();
        return false;
    }

    @Override
    public void handleCancel() {
        cancelEvaluation();
    }

    @Override
    public void onSkip() {
        cancelEvaluation();
    }

    @Override
    protected void resetPrompt() {
        super.resetPrompt();
        Expression prompt = currentPrompt();
        if (prompt != null) {
            display.showHint(prompt);
        }
    }

    /**
     * Maps the step to its prompt label; a step outside 0 to 4 has no prompt and yields null.
     */
    private Expression currentPrompt() {
        switch (step) {
            case TableConstants.CODE_ZERO:
                return new Expression(new Token[]{new StringToken("f(x)=")});
            case TableConstants.CODE_ONE:
                return new Expression(new Token[]{new StringToken("g(x)=")});
            case TableConstants.CODE_TWO:
                return new Expression(new Token[]{new StringToken("Start?")});
            case TableConstants.CODE_THREE:
                return new Expression(new Token[]{new StringToken("End?")});
            case TableConstants.CODE_FOUR:
                return new Expression(new Token[]{new StringToken("Step?")});
        }
        return null;
    }

    private void advanceStep() {
        step++;
        // g(x) is only asked for when the config enables it
        if (!getEvaluationConfig().isAutoSimplify() && step == TableConstants.CODE_ONE) {
            step++;
        }
        Expression prompt = currentPrompt();
        if (prompt != null) {
            display.showHint(prompt);
        }
        display.clearOutput();
        // Loads the entry held in the TableInput for the new step, so a step answered before shows
        // its earlier value.
        setInput(display.getState().getTable(step));
        display.replaceWith(clearEntries);
        display.setCursorIndex2(clearEntries.size());
        display.setCursorIndex2(clearEntries.size());
        display.finish();
        // Answering the step prompt moves step to 5, and the table is computed right away without
        // another press of equals.
        if (step > TableConstants.CODE_FOUR) {
            clickEquals();
        }
    }

    @Override
    public boolean clickEquals(BaseAsyncRunner.ResultListener... listener) {
        // Past the last prompt, equals computes the whole table on the presenter instead of
        // evaluating one entry.
        if (step > TableConstants.CODE_FOUR) {
            BaseAsyncRunner.ResultListener backListener = new BaseAsyncRunner.ResultListener() {
                @Override
                public void onResult(OutputResult result) {
                    display.dismissProgress();
                    display.showTable((TableResult) result);
                    if (Logger.enabled)
                        Logger.log(TAG, "onResult() called with: result = [" + result + "]");
                    // Resets the counter so the next round of entries starts at f(x).
                    step = TableConstants.CODE_ZERO;
                    setDisplayMode(DisplayMode.EVAL_RESULT);
                }

                @Override
                public void onError(Exception error) {
                    getErrorHandler().handle(error);
                    display.dismissProgress();
                }
            };
            display.showProgress();
            presenter.evaluate(backListener);
            return true;
        }
        final BaseAsyncRunner.ResultListener backListener = new BaseAsyncRunner.ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                // Stores the raw entry and its simplified result under the current step before it
                // advances; the entry is duplicated because clearEntries is cleared right after.
                display.showRow(step, clearEntries.duplicate(), result.getInputs().simplified());
                clearEntries.clear();
                display.dismissProgress();
                resetPrompt();
                // resetPrompt shows the current step's prompt, then advanceStep moves on and shows
                // the next one.
                advanceStep();
            }

            @Override
            public void onError(Exception error) {
                getErrorHandler().handle(error);
                display.dismissProgress();
            }
        };

        switch (step) {
            case TableConstants.CODE_ZERO:
            case TableConstants.CODE_ONE:
                // An empty f(x) or g(x) entry is taken as the constant 0.
                if (clearEntries.size() == 0) {
                    setInput(new Expression(new Token[]{new NumberToken(Integer.valueOf(0))}));
                }
                // Function entries are evaluated with the presenter's config told to keep the name
                // x. Start, end and step entries instead go through presenter.executeWith with a
                // progress indicator.
                EvaluateConfig config = presenter.getConfig()
                        .keepNamedVariables(new String[]{"x"});
                FormulaValidator.evaluate(clearEntries, config, backListener);
                break;
            default:
                display.showProgress();
                presenter.executeWith(clearEntries, backListener);
        }
        return true;
    }

    @Override
    protected CalcMode getType() {
        return getTableType();
    }

    @Override
    public boolean finishIfEmpty() {
        // Clearing an empty entry restarts the input: step -1 advances to 0 (f(x)), the inputs are
        // shown again and the display returns to normal mode.
        if (clearEntries.size() == 0) {
            step = -1;
            advanceStep();
            display.showInputs();
            setDisplayMode(DisplayMode.NORMAL);
            return true;
        } else {
            return super.finishIfEmpty();
        }
    }

    private OutputStream openOutput() {
        return null;
    }

    /**
     * Step numbers for the five prompts, in the order they are asked.
     */
    public static class TableConstants {
        public static final int CODE_ZERO = 0,
                CODE_ONE = 1,
                CODE_TWO = 2,
                CODE_THREE = 3,
                CODE_FOUR = 4;
        public InvalidClassException classError;
        protected Byte byteValue;

        public Short getShortValue() {
            return null;
        }

        protected FileDescriptor fileDescriptor;
    }

    public IOException getIOError() {
        return null;
    }

    protected StackTraceElement lastTrace;

    public RoundingMode getRounding() {
        return null;
    }

    public ObjectInputStream getInputStream() {
        return null;
    }
}
