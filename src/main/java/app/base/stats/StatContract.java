package app.base.stats;

import android.support.v7.app.AppCompatActivity;

import java.util.List;

import app.calc.model.MatrixContract;
import app.calc.task.BaseAsyncRunner.ResultListener;
import app.graph.function.GraphEntry;
import engine.config.EvaluateConfig;

/**
 * Groups the view and presenter contracts of the statistics screen.
 */
public class StatContract {

    /**
     * The display of the statistics mode: the matrix editor with the data, and the text display.
     */
    public interface StatPresenter extends MatrixContract.View2 {
    }

    /**
     * The presenter of the statistics mode: it computes the statistics of the data.
     */
    public interface StatEditorPresenter extends MatrixContract.Presenter {

        /** Returns the display as the statistics display. */
        StatPresenter getStatPresenter();

        /** Returns the activity of the screen. */
        AppCompatActivity getActivity();

        /** Returns the string resource. */
        String getString(int id);

        /** Returns the options of the data; isLinear tells that the data has a Freq column. */
        RegressionFlags getRegressionFlags();

        /** Gives the one-variable statistics of the data to the listener. */
        void runOneVariable(ResultListener listener, EvaluateConfig config);

        /** Gives the two-variable statistics of the data to the listener. */
        void runTwoVariable(ResultListener listener, EvaluateConfig config);

        /** Gives the regression coefficients of the config's mode to the listener. */
        void runRegression(ResultListener listener, EvaluateConfig config);

        /** Gives the regression curve as a graph entry, in a ListResult, to the listener. */
        void runRegressionExport(ResultListener listener, EvaluateConfig config);

        /** Writes the graph entries to the graph document with the name. */
        void saveItems(List<GraphEntry> items, String name);

        /** Shows the error's message. */
        void showError(Exception e);
    }

    /**
     * The options of the data.
     */
    public interface RegressionFlags {

        /** True when each row has a frequency column. */
        boolean isLinear();
    }
}
