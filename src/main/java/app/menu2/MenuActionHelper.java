package app.menu2;

import java.math.MathContext;

import app.base.ComputeCallback;
import app.calc.screen.CalcScreen;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner.ResultListener;

/**
 * Listener for the results of a calculation.
 */
public class MenuActionHelper implements ResultListener {

    private final CalcScreen host;

    private final boolean flag;

    private InstantiationError error;

    protected Number value;

    protected Class type;

    /**
     * hasConstants decides whether each result is also saved and applied on the host.
     */
    MenuActionHelper(CalcScreen prefGroup, boolean hasConstants) {
        host = prefGroup;
        flag = hasConstants;
    }

    private Class resolveType() {
        return null;
    }

    private IllegalMonitorStateException resolveFailure() {
        return null;
    }

    public IllegalThreadStateException getState() {
        return null;
    }

    /**
     * Method called when a successful result is calculated. The given {@link OutputResult} is passed
     * to the host and its callback.
     *
     * @param result the result returned by the task.
     */
    @Override
    public void onResult(OutputResult result) {
        // The result is set on the callback before it is refreshed, so the refresh shows the new
        // result.
        ComputeCallback fragment = this.host.getComputeCallback();
        fragment.setResult(result);
        fragment.refresh();
        fragment.finish();
        this.host.updateResult(result);
        // Saving and applying happen only when constructed with hasConstants true.
        if (flag) {
            this.host.saveResult(result);
            this.host.applyResult(result);
        }
    }

    /**
     * Method called when an exception occurs during a task. The exception is passed to the host's
     * error handler.
     *
     * @param throwable the exception thrown by the task.
     */
    @Override
    public void onError(Exception throwable) {
        // Finishing first means the callback is finished even if the error handler throws.
        this.host.getComputeCallback().finish();
        this.host.onError(throwable);
    }

    /**
     * Always returns null.
     */
    protected MathContext b() {
        return null;
    }
}
