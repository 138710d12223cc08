/*
 * Drives the statistics mode of the matrix screen: it keeps the chosen VariableMode, switches
 * between a data editor and the result display, and starts statistics calculations. The inherited
 * presenter field and the superclass compute callback are cast to the two statistics presenter
 * roles. The editor-showing flag on the StatPresenter decides what backspace, clear-all, state
 * changes and the task factory do. Menu choices arrive through StatMenuBuilder and
 * StatMenuListener. Each calculation first cancels any running evaluation and passes
 * getEvaluationConfig carrying the mode; on success it hides the editor before showing the result.
 */
package app.stats.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.base.ComputeCallback;
import app.base.ComputeState;
import app.calc.model.MatrixContract;
import app.calc.model.MatrixContract.View2;
import app.calc.model.matrix.MatrixFragment;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.base.stats.StatCalculators;
import app.base.stats.StatContract;
import app.formula.VariableMode;
import engine.config.EvaluateConfig;
import app.calc.core.BaseResult;
import app.calc.core.ListResult;
import app.calc.core.OutputResult;
import app.calc.task.BaseAsyncRunner;
import app.calc.task.BaseAsyncRunner.ResultListener;
import app.calc.task.BaseAsyncRunner.TaskFactory;
import matrix.AbstractMatrixValue;
import stats.core.StatVariables;
import editor.token.StringToken;
import editor.token.Token;
import app.expr.Expression;
import app.expr.Matrix2;

import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.activity.ScreenHost;
import com.solriria.calc.casio.tavern.R;

public class StatFragment extends MatrixFragment implements StatView {
    /**
     * Default until restoreState or applyStatMode replaces it; copied into every evaluation config
     * and shown by its constant name in onStateChanged.
     */
    private VariableMode statMode = VariableMode.SINGLE_VAR;

    @Override
    public View2 view() {
        return getStatPresenter();
    }

    /**
     * Only a change to the frequency preference matters, and only while the data editor shows;
     * reapplying the current mode reshapes and redisplays the matrix. The key is matched with
     * endsWith, so any key ending in that string counts.
     */
    public void onPreferenceChanged(SharedPreferences prefs, String key) {
        if (getStatPresenter().isEditorShowing() && key.endsWith(presenter.getContext().getString(R.string.key_pref_stat_frequency))) {
            applyStatMode(statMode);
        }
    }

    public void saveState(Bundle outState) {
        // Stored by constant name. Renaming a VariableMode constant makes valueOf in restoreState
        // throw IllegalArgumentException on older saved state.
        outState.putString("stat_mode", statMode.name());
    }

    public void restoreState(Bundle savedState) {
        // A missing key leaves the current mode as is, which is SINGLE_VAR for a new fragment.
        if (!savedState.containsKey("stat_mode")) {
            return;
        }
        statMode = VariableMode.valueOf(savedState.getString("stat_mode"));
    }

    @Override
    protected void populateMenu(MenuInflater inflater, Menu menu) {
    }

    @Override
    public void insertRow() {
        cancelEvaluation();
        getStatPresenter().insertRow();
    }

    @Override
    public void applyStatMode(VariableMode mode) {
        // Set first, because getStatMode below reads it to pick the data.
        setStatMode(mode);
        StatContract.StatPresenter presenter = getStatPresenter();
        // Marks the editor as showing, which switches onBackspace, onClearAll, onStateChanged and
        // createTaskFactory to their editor behaviour.
        presenter.setEditorShowing(true);
        // Target column count: single-variable data takes 1 column, or 2 when the regression flags
        // report isLinear; paired data takes 2, or 3 with that flag. For example, paired data of 5
        // rows x 2 columns with the flag set is resized to 5 x 3. The row count is always kept,
        // and no resize happens when the column count already matches.
        boolean isSingleVariable = getStatMode().isSingleVariable();
        boolean isLinear = getStatEditorPresenter().getRegressionFlags().isLinear();
        AbstractMatrixValue matrixValue;
        int[] dimensions;
        int columns;
        Matrix2 matrix;
        // Resize the data matrix to the column count the mode needs
        if (isSingleVariable) {
            matrixValue = StatVariables.createSingleVarToken();
            dimensions = matrixValue.getDimensions();
            columns = dimensions[1];
            if (isLinear) {
                if (columns != 2) {
                    matrix = matrixValue.getMatrix();
                    int rows = dimensions[0];
                    matrix.resize(rows, 2);
                }
            } else if (columns != 1) {
                matrix = matrixValue.getMatrix();
                int rows = dimensions[0];
                matrix.resize(rows, 1);
            }
        } else {
            matrixValue = StatVariables.createPairedVarToken();
            dimensions = matrixValue.getDimensions();
            columns = dimensions[1];
            if (isLinear) {
                if (columns != 3) {
                    matrix = matrixValue.getMatrix();
                    int rows = dimensions[0];
                    matrix.resize(rows, 3);
                }
            } else if (columns != 2) {
                matrix = matrixValue.getMatrix();
                int rows = dimensions[0];
                matrix.resize(rows, 2);
            }
        }
        presenter.showMatrix(matrixValue);
        presenter.dismissProgress();
    }

    @Override
    public void onClearAll() {
        // While the editor shows, clear-all does nothing here; rows are cleared through
        // clearAllRows from the menu instead.
        if (!getStatPresenter().isEditorShowing()) {
            super.onClearAll();
        }
    }

    @Override
    public void calculateOneVariable() {
        // Stops any running evaluation before starting the one-variable run.
        cancelEvaluation();
        getStatEditorPresenter().runOneVariable(new ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                // On success the editor is hidden first, then the result is recorded and shown; on
                // error the editor stays and only the progress is dismissed before the error is
                // shown.
                getStatPresenter().setEditorShowing(false);
                updateResult(result);
                display.dismissProgress();
                display.setResult(result);
            }

            @Override
            public void onError(Exception e) {
                display.dismissProgress();
                getStatEditorPresenter().showError(e);
            }
        }, getEvaluationConfig());
    }

    public ComputeState getComputeState() {
        return getStatEditorPresenter();
    }

    @Override
    public ComputeCallback getComputeCallback() {
        return getStatPresenter();
    }

    @Override
    public EvaluateConfig getEvaluationConfig() {
        EvaluateConfig config = super.getEvaluationConfig();
        // The stat calculators get the variable type from this config, so each run sees the
        // current mode.
        config.setVariableType(statMode);
        return config;
    }

    public StatContract.StatPresenter getStatPresenter() {
        // Uses super.getComputeCallback because this class's override calls back into this method
        // and would recurse without end.
        return (StatContract.StatPresenter) super.getComputeCallback();
    }

    public StatContract.StatEditorPresenter getStatEditorPresenter() {
        // Casts the inherited presenter field; a presenter that is not a StatEditorPresenter
        // throws ClassCastException.
        return (StatContract.StatEditorPresenter) presenter;
    }

    public boolean showStatMenu(View v) {
        // Any exception while building or showing the menu is printed and swallowed, and the
        // method returns false in every case.
        try {
            new StatMenuBuilder(this, getStatEditorPresenter()).show(v);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onPopupMenu(View v) {
        return showStatMenu(v);
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuClickListener(View anchor) {
        return new StatMenuListener(this, anchor);
    }

    @Override
    public VariableMode getStatMode() {
        return statMode;
    }

    @Override
    public void setStatMode(VariableMode mode) {
        statMode = mode;
    }

    /**
     * Leaves the data of the mode one empty row, and shows it.
     */
    @Override
    public void clearAllRows() {
        cancelEvaluation();
        // Takes the data of the current mode, keeps its column count, cuts it to one row and
        // blanks every cell; for example, 6 x 2 paired data becomes 1 x 2 of empty expressions.
        AbstractMatrixValue data = getStatMode().isSingleVariable() ? StatVariables.createSingleVarToken() : StatVariables.createPairedVarToken();
        data.getMatrix().resize(1, data.getMatrix().getColumns());
        data.getMatrix().fill(Expression.empty());
        getStatPresenter().showMatrix(data);
    }

    @Override
    public void deleteRow() {
        cancelEvaluation();
        getStatPresenter().deleteRow();
    }

    @Override
    public void onStateChanged(MatrixContract.Presenter state) {
        super.onStateChanged(state);
        // Only when the result view exists, the editor is hidden and clearEntries is empty does
        // the result show the mode's constant name, for example SINGLE_VAR, as a single string
        // token.
        if (display != null && !getStatPresenter().isEditorShowing() && clearEntries.isEmpty()) {
            getStatPresenter().setResult(new BaseResult(new Expression(new Token[]{new StringToken(statMode.name())})));
        }
    }

    @Override
    public boolean onBackspace() {
        // In the editor, when a result or a cell's value is shown rather than typed input,
        // backspace deletes a row and consumes the key; otherwise the superclass handles it.
        if (getStatPresenter().isEditorShowing() && !isEditingMode()) {
            deleteRow();
            return true;
        } else {
            return super.onBackspace();
        }
    }

    /**
     * True while a value is being typed, rather than a result or a cell's value shown.
     */
    private boolean isEditingMode() {
        return !isResultShown();
    }

    @Override
    protected BaseAsyncRunner.TaskFactory createTaskFactory() {
        // With the editor showing, the superclass factory evaluates; otherwise expressions go to
        // the StatCalculators singleton with the given config.
        return getStatPresenter().isEditorShowing() ? super.createTaskFactory() : new TaskFactory() {

            @Override
            public OutputResult create(Expression expression, EvaluateConfig evaluateConfig) {
                return StatCalculators.getInstance().calculate(expression, evaluateConfig);
            }
        };
    }

    @Override
    protected CalcMode getType() {
        return ModeKind.STAT;
    }

    @Override
    public StatContract.StatEditorPresenter getPresenter() {
        return getStatEditorPresenter();
    }

    @Override
    public void calculateTwoVariable() {
        // Same flow as calculateOneVariable, but runs the two-variable calculation.
        cancelEvaluation();
        getStatEditorPresenter().runTwoVariable(new ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                getStatPresenter().setEditorShowing(false);
                updateResult(result);
                display.dismissProgress();
                display.setResult(result);
            }

            @Override
            public void onError(Exception e) {
                display.dismissProgress();
                getStatEditorPresenter().showError(e);
            }
        }, getEvaluationConfig());
    }

    @Override
    public void calculateRegression() {
        // Same flow as calculateOneVariable, but runs the regression calculation.
        cancelEvaluation();
        getStatEditorPresenter().runRegression(new ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                getStatPresenter().setEditorShowing(false);
                updateResult(result);
                display.dismissProgress();
                display.setResult(result);
            }

            @Override
            public void onError(Exception e) {
                display.dismissProgress();
                getStatEditorPresenter().showError(e);
            }
        }, getEvaluationConfig());
    }

    @Override
    public boolean exportRegression() {
        // Non-pro users only get the pro dialog, and only when the activity is a ScreenHost; the
        // method returns true either way.
        if (ActivityUtils.isProVersion(presenter.getContext())) {
            getStatEditorPresenter().runRegressionExport(new ResultListener() {
                @Override
                public void onResult(OutputResult result) {
                    display.dismissProgress();
                    // The result must be a ListResult, or this cast throws.
                    ListResult listResult = (ListResult) result;
                    // Saves the returned items under the fixed name Regression.xml.
                    getStatEditorPresenter().saveItems(listResult.getItems(), "Regression.xml");
                }

                @Override
                public void onError(Exception e) {
                    display.dismissProgress();
                    getStatEditorPresenter().showError(e);
                }
            }, getEvaluationConfig());
        } else {
            AppCompatActivity activity = getStatEditorPresenter().getActivity();
            if (activity instanceof ScreenHost) {
                ((ScreenHost) activity).showProDialog();
            }
        }
        return true;
    }
}
