package app.display;

/**
 * What the display of a mode shows: the input being edited, or the result of an evaluation.
 */
public enum DisplayMode {
    NORMAL,
    EVAL_RESULT
}
