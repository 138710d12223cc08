package app.calc;

import android.support.v4.app.Fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.base.ComputeCallback;
import app.base.ComputeController;
import app.base.FragmentBinder;
import app.calc.task.BaseAsyncRunner;
import app.calc.task.HandlerRunner;
import app.expr.Expression;
import app.menu2.Calculator;
import engine.config.EvaluateConfig;

/**
 * The binder of a mode that runs evaluations of its own: they run on a background thread with the
 * settings read when the binder was made.
 */
public class BaseEvaluator extends FragmentBinder {

    /** The settings that the evaluations run with. */
    protected final EvaluateConfig config;

    private final State state = new State();

    /**
     * Binds the display and the controller to each other, and reads the settings.
     */
    public BaseEvaluator(CalculatorActivity activity, ComputeCallback view, ComputeController controller) {
        super(activity, (Fragment) view, controller);
        config = getConfig();
    }

    /**
     * Returns the display that is bound.
     */
    public ComputeCallback getView() {
        return getCallback();
    }

    /**
     * Runs the task of the factory on the expression in the background; the listener gets its
     * result or its error.
     */
    protected void runTask(Expression expression, BaseAsyncRunner.TaskFactory factory, EvaluateConfig settings,
                           BaseAsyncRunner.ResultListener listener) {
        new HandlerRunner(Calculator.getInstance(), settings, factory, listener).execute(expression);
    }

    /**
     * Evaluates the expression as the current mode evaluates its input.
     */
    public void executeWith(Expression expression, BaseAsyncRunner.ResultListener listener) {
        Calculator.evaluate(expression, listener, config);
    }

    /**
     * Returns the state of the display.
     */
    public State getState() {
        return state;
    }

    /**
     * Whether the display of the mode is paused.
     */
    public static class State {

        private boolean paused;

        /** True while the display is paused. */
        public boolean isPaused() {
            return paused;
        }

        /** Pauses the display, or lets it go on. */
        public void setPaused(boolean paused) {
            this.paused = paused;
        }
    }
}
