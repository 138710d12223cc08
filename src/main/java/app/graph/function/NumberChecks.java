package app.graph.function;

/**
 * Checks of computed values before they are drawn.
 */
public final class NumberChecks {

    private NumberChecks() {
    }

    /** Tells whether the value is a finite number. */
    public static boolean isValid(double value) {
        return !isInvalid(value);
    }

    /** Tells whether the value is NaN or infinite. */
    public static boolean isInvalid(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }
}
