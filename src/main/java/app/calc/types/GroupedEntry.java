package app.calc.types;

import android.content.Context;

import app.base.mode.SolveMode;

/**
 * A quadratic inequality: a·x²+b·x+c compared to 0 by its operator (>, <, >= or <=).
 */
public class GroupedEntry extends SolveMode {

    private final String operator;

    public GroupedEntry(String operator) {
        this.operator = operator;
    }

    /** Returns the comparison operator in CAS form. */
    public String getOperator() {
        return operator;
    }

    /** Returns the degree of the polynomial, 2. */
    @Override
    public int getVariableCount() {
        return 2;
    }

    /** Returns the name that the mode is saved under. */
    @Override
    public String getName() {
        return "INEQUALITY" + operator;
    }

    /** Returns the inequality that the chooser shows. */
    @Override
    public String getTitle(Context context) {
        return "ax\u00b2+bx+c" + operator.replace(">=", "\u2265").replace("<=", "\u2264") + "0";
    }
}
