package app.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.calc.task.BaseAsyncRunner;
import app.calc.task.HandlerRunner;
import app.expr.Expression;
import app.menu2.Calculator;
import engine.config.EvaluateConfig;

/**
 * The presenter of a mode's display: it binds the display to the calculator screen's controller,
 * runs evaluations and gives the settings that the mode evaluates with.
 */
public class BaseInteractor extends FragmentBinder {

    /**
     * Binds the display of the mode to the controller of the activity, a calculator screen.
     */
    public BaseInteractor(AppCompatActivity activity, ComputeCallback callback, ComputeOptions options) {
        super((CalculatorActivity) activity, (Fragment) callback, Calculator.getInstance());
    }

    /**
     * Returns the controller that holds the current mode.
     */
    public Calculator getScreenManager() {
        return Calculator.getInstance();
    }

    /**
     * Evaluates the expression with the task on a background thread and reports to the listener.
     */
    public void compute(Expression expression, BaseAsyncRunner.TaskFactory factory, EvaluateConfig config, BaseAsyncRunner.ResultListener listener) {
        new HandlerRunner(Calculator.getInstance(), config, factory, listener).execute(expression);
    }

    /**
     * Returns the settings read from the preferences; a mode changes them to its own needs.
     */
    public EvaluateConfig createFormat() {
        return super.getConfig();
    }

    /**
     * Returns the settings that the mode evaluates with, those of createFormat.
     */
    @Override
    public EvaluateConfig getConfig() {
        return createFormat();
    }

    /**
     * Shows the error's message as the output.
     */
    public void showError(Exception e) {
        onError(e);
    }
}
