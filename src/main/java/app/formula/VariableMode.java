package app.formula;

/**
 * How many variables an expression is solved or evaluated for: the statistics mode's types.
 */
public enum VariableMode {
    SINGLE_VAR("1-Variable"),
    LINEAR_REG("A+Bx"),
    QUADRATIC_REG("A+Bx+Cx\u00b2");

    private final String label;

    VariableMode(String label) {
        this.label = label;
    }

    /** True for one variable, false for paired data. */
    public boolean isSingleVariable() {
        return this == SINGLE_VAR;
    }

    /** Returns the name shown in the stat menu, as HTML. */
    public String getLabel() {
        return label;
    }
}
