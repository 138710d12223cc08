package app.base;

import android.content.Context;

import java.util.List;

import app.calc.core.ElementsProvider;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import app.graph.function.GraphEntry;
import app.settings.AppPreferences;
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

    /** Returns the settings of the app. */
    AppPreferences getSettings();

    /** Returns the string resource, formatted with the arguments. */
    String getString(int id, Object... args);

    /** Saves the graphs as the graph document with the name, in the app's graph folder. */
    void saveGraphs(List<GraphEntry> graphs, String name) throws Exception;

    /** Reports an error of a solve or an evaluation. */
    void handleError(Exception e);

    /** Evaluates the expression on a background thread and reports to the listener. */
    void runAsync(Expression expression, BaseAsyncRunner.ResultListener listener, EvaluateConfig config);
}
