package app.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.util.List;

import app.calc.core.ElementsProvider;
import app.calc.task.BaseAsyncRunner;
import app.fragments.RootsFragment;
import app.graph.GraphDocumentWriter;
import app.graph.GraphListFragment;
import app.graph.function.GraphEntry;
import app.menu2.Calculator;
import app.settings.AppPreferences;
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
     * Opens the list of the result's elements.
     */
    @Override
    public void showElements(ElementsProvider provider) {
        RootsFragment.newInstance(provider).show(activity.getSupportFragmentManager(), RootsFragment.TAG);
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
     * Shows the error as onError does.
     */
    @Override
    public void handleError(Exception e) {
        onError(e);
    }

    /**
     * Returns the settings of the app.
     */
    @Override
    public AppPreferences getSettings() {
        return AppPreferences.getInstance(activity);
    }

    /**
     * Returns the string resource of the activity, formatted with the arguments.
     */
    @Override
    public String getString(int id, Object... args) {
        return activity.getString(id, args);
    }

    /**
     * Writes the graphs to the graph document with the name, in the app's graph folder.
     */
    @Override
    public void saveGraphs(List<GraphEntry> graphs, String name) throws Exception {
        new GraphDocumentWriter().writeFile(graphs, GraphListFragment.resolveFile(activity, name));
    }

    /**
     * Evaluates the expression with the current mode's task.
     */
    @Override
    public void runAsync(Expression expression, BaseAsyncRunner.ResultListener listener, EvaluateConfig config) {
        Calculator.evaluate(expression, listener, config);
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
