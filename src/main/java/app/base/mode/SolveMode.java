package app.base.mode;

/**
 * The equation-solving modes; the status line shows SOLVE for each of them.
 */
public abstract class SolveMode implements CalcMode {
}
