package app.base.stat;

import android.preference.PreferenceManager;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.ComputeController;
import app.base.stats.StatCalculators;
import app.base.stats.StatContract;
import app.calc.core.BaseResult;
import app.calc.core.ListResult;
import app.calc.core.OutputResult;
import app.calc.model.MatrixPresenterImpl;
import app.calc.task.BaseAsyncRunner.ResultListener;
import app.expr.Expression;
import app.formula.CaseFormula;
import app.formula.MultiCaseFormula;
import app.formula.VariableMode;
import app.formula2.ExprPrinter;
import app.graph.GraphDocumentWriter;
import app.graph.GraphListFragment;
import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.theme.ColorPicker;
import app.settings.AppPreferences;
import calc.operator.OperatorTokens;
import engine.config.EvaluateConfig;
import matrix.MatrixVariables;
import stats.core.StatisticsTokens;

import static stats.core.StatisticsTokens.*;

/**
 * Binds the statistics display to the controller, and computes the statistics of the data for
 * the stat menu.
 */
public class StatDisplayBinder extends MatrixPresenterImpl implements StatContract.StatEditorPresenter {

    /** The keys of the one-variable statistics, in MultiCaseFormula's row order. */
    private static final String[] ONE_VARIABLE = {MEAN_X, SUM_X, SUM_X2, POPULATION_STD2_X, POPULATION_STD_X,
            SAMPLE_STD2_X, SAMPLE_STD_X, NUMBER_OF_ITEM, MIN_X, QUANTILE1, MED, QUANTILE3, MAX_X};

    /** The keys of the two-variable statistics, in CaseFormula's row order. */
    private static final String[] TWO_VARIABLE = {MEAN_X, SUM_X, SUM_X2, POPULATION_STD2_X, POPULATION_STD_X,
            SAMPLE_STD2_X, SAMPLE_STD_X, NUMBER_OF_ITEM, MEAN_Y, SUM_Y, SUM_Y2, POPULATION_STD2_Y, POPULATION_STD_Y,
            SAMPLE_STD2_Y, SAMPLE_STD_Y, SUM_XY, SUM_X3, SUM_X2Y, SUM_X4, MIN_X, MAX_X, MIN_Y, MAX_Y};

    public StatDisplayBinder(CalculatorActivity activity, StatDisplayFragment display, ComputeController controller) {
        super(activity, display, controller);
    }

    @Override
    public StatContract.StatPresenter getStatPresenter() {
        return (StatContract.StatPresenter) getView();
    }

    @Override
    public String getString(int id) {
        return getActivity().getString(id);
    }

    /**
     * Reads the Freq setting each time it is asked.
     */
    @Override
    public StatContract.RegressionFlags getRegressionFlags() {
        return new StatContract.RegressionFlags() {
            @Override
            public boolean isLinear() {
                return PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .getBoolean(getString(R.string.key_pref_stat_frequency), false);
            }
        };
    }

    @Override
    public void runOneVariable(ResultListener listener, EvaluateConfig config) {
        try {
            listener.onResult(new MultiCaseFormula(new Expression(), results(config, ONE_VARIABLE)));
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    @Override
    public void runTwoVariable(ResultListener listener, EvaluateConfig config) {
        try {
            listener.onResult(new CaseFormula(new Expression(), results(config, TWO_VARIABLE)));
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Gives the rows A, B and C, or r, each as "label = value".
     */
    @Override
    public void runRegression(ResultListener listener, EvaluateConfig config) {
        try {
            boolean quadratic = config.getVariableType() == VariableMode.QUADRATIC_REG;
            List<OutputResult> values = results(config, A_COEFFICIENT_KEY, B_COEFFICIENT_KEY,
                    quadratic ? C_COEFFICIENT_KEY : D_CORRELATION_KEY);
            Expression[] labels = {new Expression(StatisticsTokens.createACoefficient()),
                    new Expression(StatisticsTokens.createBCoefficient()),
                    new Expression(quadratic ? StatisticsTokens.createCCoefficient() : StatisticsTokens.createRCorrelation())};
            Expression[][] cells = new Expression[labels.length][];
            for (int i = 0; i < cells.length; i++) {
                cells[i] = new Expression[]{labels[i], new Expression(OperatorTokens.newEqual()), values.get(i).getOutputs()};
            }
            listener.onResult(new BaseResult(new Expression(MatrixVariables.wrapCellsWithFlag(cells, false))));
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Gives the fitted curve of the data, y as a function of x, in the graph's colours.
     */
    @Override
    public void runRegressionExport(ResultListener listener, EvaluateConfig config) {
        try {
            Map<String, String> values = StatCalculators.getInstance().valuesOf(config.getVariableType(), config);
            String function = values.get(A_COEFFICIENT_KEY) + "+" + values.get(B_COEFFICIENT_KEY) + "*x";
            if (config.getVariableType() == VariableMode.QUADRATIC_REG) {
                function += "+" + values.get(C_COEFFICIENT_KEY) + "*x^2";
            }
            List<GraphEntry> items = new ArrayList<>();
            items.add(new CartesianFunction(function, ColorPicker.pickColor(new AppPreferences(getActivity()).getColorScheme(), items)));
            listener.onResult(new ListResult(items));
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Writes the entries to the graph document with the name, in the app's graph folder.
     */
    @Override
    public void saveItems(List<GraphEntry> items, String name) {
        try {
            new GraphDocumentWriter().writeFile(items, GraphListFragment.resolveFile(getActivity(), name));
        } catch (Exception e) {
            showError(e);
        }
    }

    @Override
    public void showError(Exception e) {
        onError(e);
    }

    /** Returns the values of the keys as results. */
    private static List<OutputResult> results(EvaluateConfig config, String... keys) {
        Map<String, String> values = StatCalculators.getInstance().valuesOf(config.getVariableType(), config);
        List<OutputResult> results = new ArrayList<>();
        for (String key : keys) {
            results.add(new BaseResult(ExprPrinter.parse(values.get(key))));
        }
        return results;
    }
}
