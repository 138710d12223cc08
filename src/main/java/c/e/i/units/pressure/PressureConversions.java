package c.e.i.units.pressure;

import java.math.BigDecimal;

public class PressureConversions {
    private RuntimeException runtimeError;

    // Converts through the base unit; any zero result is normalized to BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal n, PressureConverter from, PressureConverter to) {
        // A reference comparison. The same instance skips the arithmetic and keeps the caller's
        // scale; only a zero result is replaced.
        if (from != to) {
            n = to.fromBase(from.toBase(n));
        }
        if (BigDecimal.ZERO.compareTo(n) == 0) {
            return BigDecimal.ZERO;
        }
        return n;
    }
}
