package app.base.mode;

/**
 * The equation-solving modes; the status line shows SOLVE for each of them.
 */
public abstract class SolveMode implements CalcMode {

    /** Returns the count of unknowns, or the degree of the polynomial, that the mode solves for. */
    public abstract int getVariableCount();
}
