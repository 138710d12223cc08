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
import app.base.display.DisplayKind;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.base.stats.StatCalculators;
import app.base.stats.StatContract;
import app.base.stats.model.StatMode;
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

/**
 * Statistics screen built on the matrix editor. Both stat presenters are the base class's compute
 * callback and compute state, cast to the stat contracts.
 */
public class StatFragment extends MatrixFragment implements StatView {
    /**
     * Stays SINGLE_VAR until restoreState or a menu pick changes it.
     */
    private StatMode statMode = StatMode.SINGLE_VAR;

    @Override
    public View2 getMatrixView() {
        return getStatPresenter();
    }

    @Override
    public void onPreferenceChanged(SharedPreferences prefs, String key) {
        super.onPreferenceChanged(prefs, key);
        // The mode is re-applied only while the data editor is active. endsWith also matches keys
        // that carry a prefix before the frequency key.
        if (getStatPresenter().isEditing() && key.endsWith(host.getString(R.string.key_pref_stat_frequency))) {
            applyStatMode(statMode);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Stored by constant name. Renaming a StatMode constant makes valueOf in restoreState
        // throw IllegalArgumentException on older saved state.
        outState.putString("stat_mode", statMode.name());
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // With no saved mode, the current one is kept.
        if (!savedState.containsKey("stat_mode")) {
            return;
        }
        statMode = StatMode.valueOf(savedState.getString("stat_mode"));
    }

    /**
     * Left empty, so no options menu is inflated. The stat popup from onOverflowClick is used
     * instead.
     */
    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
    }

    @Override
    public void insertRow() {
        prepareCalculation();
        getStatPresenter().insertRowData();
    }

    @Override
    public void applyStatMode(StatMode mode) {
        setStatMode(mode);
        StatContract.StatPresenter presenter = getStatPresenter();
        presenter.setResultMode(true);
        // Column counts: a single variable needs 1 column, or 2 when the linear flag is set.
        // Paired data needs 2, or 3. For example, paired data with the flag on turns a 4x2 matrix
        // into 4x3, and the row count is kept.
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
        // The matrix reaches the presenter only after it has been resized.
        presenter.setMatrix(matrixValue);
        presenter.setLoading(false);
        showDisplay(DisplayKind.EVAL_RESULT);
    }

    @Override
    protected void clearState() {
        // While editing, state is kept so the entered data is not cleared.
        if (!getStatPresenter().isEditing()) {
            super.clearState();
        }
    }

    @Override
    public void calculateOneVariable() {
        prepareCalculation();
        // On success it leaves result mode before showing the output. On error it hides loading
        // before reporting.
        getStatEditorPresenter().runOneVariable(new ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                getStatPresenter().setResultMode(false);
                showDisplay(DisplayKind.EVAL_RESULT);
                ((View2) view).setLoading(false);
                ((View2) view).showResult(result);
                ((View2) view).hideLoading();
            }

            @Override
            public void onError(Exception e) {
                ((View2) view).hideLoading();
                getStatEditorPresenter().showError(e);
            }
        }, getEvaluateConfig());
    }

    @Override
    public ComputeState getComputeState() {
        return getStatEditorPresenter();
    }

    @Override
    public ComputeCallback getComputeCallback() {
        return getStatPresenter();
    }

    @Override
    public EvaluateConfig getEvaluateConfig() {
        // Every calculation is tagged with the current mode.
        EvaluateConfig config = super.getEvaluateConfig();
        config.setCalculateType(statMode);
        return config;
    }

    public StatContract.StatPresenter getStatPresenter() {
        // Throws ClassCastException if the base presenter is not a stat presenter.
        return (StatContract.StatPresenter) super.getComputeCallback();
    }

    public StatContract.StatEditorPresenter getStatEditorPresenter() {
        return (StatContract.StatEditorPresenter) super.getComputeState();
    }

    @Override
    public boolean onEditorLongClick(View v) {
        toggleEditor();
        // Returns false, so the long click is not consumed.
        return false;
    }

    @Override
    public boolean showStatMenu(View v) {
        // Failures while building the menu are printed and swallowed. Either way, false is
        // returned.
        try {
            new StatMenuBuilder(this, host).show(v);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onOverflowClick(View v) {
        return showStatMenu(v);
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuItemListener(View anchor) {
        return new StatMenuListener(this, anchor);
    }

    @Override
    protected boolean interceptClick(View v) {
        int id = v.getId();
        // While editing, the delete button is not intercepted, so handleDeleteKey can remove a
        // row.
        return (id == R.id.btn_delete && getStatPresenter().isEditing() && isEditingMode()) ? false : super.interceptClick(v);
    }

    @Override
    public StatMode getStatMode() {
        return statMode;
    }

    @Override
    public void setStatMode(StatMode mode) {
        statMode = mode;
    }

    @Override
    public void deleteRow() {
        prepareCalculation();
        getStatPresenter().deleteRowData();
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // When there is no input and no editor, shows the mode name as a placeholder result.
        if (!getStatPresenter().isEditing() && getInputItems().isEmpty()) {
            getStatPresenter().setResult(new BaseResult(new Expression(new Token[]{new StringToken(statMode.name())})));
        }
    }

    @Override
    public boolean handleDeleteKey() {
        if (getStatPresenter().isEditing() && isEditingMode()) {
            deleteRow();
            return true;
        } else {
            return super.handleDeleteKey();
        }
    }

    @Override
    public boolean handleBack() {
        if (getStatPresenter().isEditing() && isEditingMode()) {
            // Back leaves result mode and consumes the event instead of navigating.
            prepareCalculation();
            getStatPresenter().setResultMode(false);
            return true;
        } else {
            return super.handleBack();
        }
    }

    @Override
    protected BaseAsyncRunner.TaskFactory createTaskFactory() {
        // Outside the editor, expressions are evaluated by the StatCalculators singleton.
        return getStatPresenter().isEditing() ? super.createTaskFactory() : new TaskFactory() {

            @Override
            public OutputResult create(Expression expression, EvaluateConfig evaluateConfig) {
                return StatCalculators.getInstance().calculate(expression, evaluateConfig);
            }
        };
    }

    @Override
    protected CalcMode getCalcMode() {
        return ModeKind.STAT;
    }

    @Override
    public MatrixContract.Presenter getPresenter() {
        return getStatEditorPresenter();
    }

    @Override
    public void calculateTwoVariable() {
        prepareCalculation();
        getStatEditorPresenter().runTwoVariable(new ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                getStatPresenter().setResultMode(false);
                showDisplay(DisplayKind.EVAL_RESULT);
                ((View2) view).setLoading(false);
                ((View2) view).showResult(result);
                ((View2) view).hideLoading();
            }

            @Override
            public void onError(Exception e) {
                ((View2) view).hideLoading();
                getStatEditorPresenter().showError(e);
            }
        }, getEvaluateConfig());
    }

    @Override
    public void calculateRegression() {
        prepareCalculation();
        getStatEditorPresenter().runRegression(new ResultListener() {
            @Override
            public void onResult(OutputResult result) {
                getStatPresenter().setResultMode(false);
                showDisplay(DisplayKind.EVAL_RESULT);
                ((View2) view).setLoading(false);
                ((View2) view).showResult(result);
                ((View2) view).hideLoading();
            }

            @Override
            public void onError(Exception e) {
                ((View2) view).hideLoading();
                getStatEditorPresenter().showError(e);
            }
        }, getEvaluateConfig());
    }

    @Override
    public boolean exportRegression() {
        // Always returns true. Non-pro users only get a dialog, and only if the activity is a
        // ScreenHost.
        if (ActivityUtils.isProVersion(host.getActivity())) {
            getStatEditorPresenter().runRegressionExport(new ResultListener() {
                @Override
                public void onResult(OutputResult result) {
                    ((View2) view).hideLoading();
                    // The result must be a ListResult and the host a MatrixContract.Presenter, or
                    // these casts throw.
                    ListResult listResult = (ListResult) result;
                    ((MatrixContract.Presenter) host).saveItems(listResult.getItems(), "Regression.xml");
                }

                @Override
                public void onError(Exception e) {
                    ((View2) view).hideLoading();
                    getStatEditorPresenter().showError(e);
                }
            }, getEvaluateConfig());
        } else {
            AppCompatActivity activity = host.getActivity();
            if (activity instanceof ScreenHost) {
                ((ScreenHost) activity).showProDialog();
            }
        }
        return true;
    }
}
