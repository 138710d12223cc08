package app.stats.ui;

import app.base.calc.CalcView;
import app.base.stats.model.StatMode;

public interface StatView extends CalcView {
    void insertRow();

    /**
     * StatFragment's version also stores the mode, resizes the data matrix and shows it.
     */
    void applyStatMode(StatMode mode);

    void deleteRow();

    void setStatMode(StatMode mode);

    StatMode getStatMode();

    void calculateOneVariable();

    void calculateTwoVariable();

    void calculateRegression();
}
