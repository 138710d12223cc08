package app.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import app.calc.core.ElementsProvider;
import app.expr.Expression;
import editor.token.StringToken;
import editor.token.Token;
import engine.config.EvaluateConfig;

/**
 * Binds a mode's display fragment to the activity's controller: the display reports its buttons
 * and taps here, and the controller's current mode draws on the display.
 */
public class FragmentBinder implements ComputeState {

    private final CalculatorActivity activity;
    private final ComputeCallback display;
    private final ComputeController controller;

    /**
     * Binds the display fragment and the controller to each other.
     */
    public FragmentBinder(CalculatorActivity activity, Fragment fragment, ComputeController controller) {
        this.activity = activity;
        this.display = (ComputeCallback) fragment;
        this.controller = controller;
        display.setController(this);
        controller.bind(display, this);
    }

    /**
     * Returns the activity's controller.
     */
    @Override
    public ComputeController getController() {
        return controller;
    }

    /**
     * Shows the elements of the result as the output.
     */
    @Override
    public void showElements(ElementsProvider provider) {
        display.concat(new Expression(new Token[]{new StringToken(String.valueOf(provider.getElements()))}));
    }

    /**
     * Starts the settings screen.
     */
    @Override
    public void openSettings() {
        activity.openSettings();
    }

    /**
     * Starts the unit converter.
     */
    @Override
    public void openUnitConverter() {
        activity.openUnitConverter();
    }

    /**
     * Returns the evaluation settings read from the preferences.
     */
    @Override
    public EvaluateConfig getConfig() {
        return EvaluateConfig.createFromContext(activity);
    }

    /**
     * Returns the activity.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * Shows the error's message as the output.
     */
    @Override
    public void onError(Exception e) {
        display.dismissProgress();
        display.concat(new Expression(new Token[]{new StringToken(getErrorMessage(e))}));
    }

    /**
     * Returns the error's message, or its class name when it has none.
     */
    public String getErrorMessage(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }

    /**
     * Returns the display that is bound.
     */
    public ComputeCallback getCallback() {
        return display;
    }

    /**
     * Returns the activity.
     */
    public CalculatorActivity getActivity() {
        return activity;
    }
}
