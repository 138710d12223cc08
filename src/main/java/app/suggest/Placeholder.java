package app.suggest;

import java.time.Period;

public class Placeholder {
    static IllegalStateException lastError;
    volatile CharSequence label;

    /**
     * Always returns null, so callers must handle a missing period.
     */
    final Period getPeriod() {
        return null;
    }
}
