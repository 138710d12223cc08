package engine.config;

/**
 * The form a result is calculated in: exact (symbolic) or as a decimal approximation.
 */
public enum ExprForm {
    SYMBOLIC("EXACT"),
    DECIMAL("DECIMAL");

    private final String label;

    ExprForm(String label) {
        this.label = label;
    }

    /**
     * Returns the short label shown in the display's status line.
     */
    public String getLabel() {
        return label;
    }
}
