package engine.config;

/**
 * The unit that trigonometric functions take and give angles in.
 */
public enum AngleMode {
    RADIAN("RAD"),
    DEGREE("DEG");

    private final String label;

    AngleMode(String label) {
        this.label = label;
    }

    /**
     * Returns the short label shown in the display's status line.
     */
    public String getLabel() {
        return label;
    }
}
