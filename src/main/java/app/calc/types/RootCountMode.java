package app.calc.types;

import android.content.Context;

import app.base.mode.SolveMode;

/**
 * A system of linear equations: one row of coefficients and the constant per unknown.
 */
public class RootCountMode extends SolveMode {

    private final int rootCount;
    private final int titleId;

    public RootCountMode(int rootCount, int titleId) {
        this.rootCount = rootCount;
        this.titleId = titleId;
    }

    /** Returns the count of unknowns. */
    public int getRootCount() {
        return rootCount;
    }

    /** Returns the count of unknowns. */
    @Override
    public int getVariableCount() {
        return rootCount;
    }

    /** Returns the name that the mode is saved under. */
    @Override
    public String getName() {
        return "SYSTEM_" + rootCount;
    }

    /** Returns the system that the chooser shows. */
    @Override
    public String getTitle(Context context) {
        return context.getString(titleId);
    }
}
