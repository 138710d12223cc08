package app.calc.types;

import android.content.Context;

import app.base.mode.SolveMode;

/**
 * A polynomial equation of a degree: its editor holds the coefficients, from the highest power.
 */
public class EquationMode extends SolveMode {

    private final int degree;
    private final int titleId;

    public EquationMode(int degree, int titleId) {
        this.degree = degree;
        this.titleId = titleId;
    }

    /** Returns the degree of the polynomial. */
    @Override
    public int getVariableCount() {
        return degree;
    }

    /** Returns the name that the mode is saved under. */
    @Override
    public String getName() {
        return "EQUATION_" + degree;
    }

    /** Returns the equation that the chooser shows. */
    @Override
    public String getTitle(Context context) {
        return context.getString(titleId);
    }
}
