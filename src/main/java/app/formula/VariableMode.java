package app.formula;

/**
 * How many variables an expression is solved or evaluated for.
 */
public enum VariableMode {
    SINGLE_VAR
}
