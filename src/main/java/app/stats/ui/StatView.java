package app.stats.ui;

import app.base.stats.StatContract;
import app.calc.model.MatrixHost;
import app.formula.VariableMode;

/**
 * The statistics mode as its stat menu drives it.
 */
public interface StatView extends MatrixHost {
    /** Returns the presenter of the statistics mode. */
    @Override
    StatContract.StatEditorPresenter getPresenter();

    /** Leaves one empty row of data. */
    void clearAllRows();

    /** Writes the regression curve to the graph document, or offers the upgrade when unpaid. */
    boolean exportRegression();

    void insertRow();

    /**
     * StatFragment's version also stores the mode, resizes the data matrix and shows it.
     */
    void applyStatMode(VariableMode mode);

    void deleteRow();

    void setStatMode(VariableMode mode);

    VariableMode getStatMode();

    void calculateOneVariable();

    void calculateTwoVariable();

    void calculateRegression();
}
