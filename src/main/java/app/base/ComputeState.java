package app.base;

import android.content.Context;

import app.calc.core.ElementsProvider;
import engine.config.EvaluateConfig;

/**
 * The presenter that a display fragment is bound to: it reaches the mode's controller, the
 * settings and the screens that the display's buttons open.
 */
public interface ComputeState {

    /** Returns the controller that key presses go to. */
    ComputeController getController();

    /** Shows the elements of a result that has several. */
    void showElements(ElementsProvider provider);

    /** Opens the settings screen. */
    void openSettings();

    /** Opens the unit converter. */
    void openUnitConverter();

    /** Returns the evaluation settings of the current mode. */
    EvaluateConfig getConfig();

    /** Returns the context of the screen. */
    Context getContext();

    /** Shows the message of an error on the display. */
    void onError(Exception e);
}
