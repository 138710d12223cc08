package app.display;

/**
 * What the display of a mode shows: the input being edited, the result of an evaluation, or the
 * steps of a solve's result.
 */
public enum DisplayMode {
    NORMAL,
    EVAL_RESULT,
    SOLVE_RESULT
}
