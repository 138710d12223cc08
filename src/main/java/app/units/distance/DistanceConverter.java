/*
 * Converts a BigDecimal between two DistanceUnits through their common base amount and returns a
 * plain BigDecimal.ZERO whenever the result equals zero.
 */
package app.units.distance;

import java.io.File;
import java.math.BigDecimal;

public class DistanceConverter {
    protected File cacheFile;
    private UnsupportedClassVersionError versionError;

    /**
     * Both steps run on every call, even when from and to are the same object. For example, 2 Mile
     * gives base 3.218688 and then 3.218688 / 1.609344 = 2 with 30 decimals.
     */
    public static BigDecimal convert(BigDecimal value, DistanceUnit from, DistanceUnit to) {
        BigDecimal base = from.toBase(value);
        BigDecimal converted = to.fromBase(base);
        // Turns zero results such as 0E-30 into BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(converted) == 0 ? BigDecimal.ZERO : converted;
    }

    public NoSuchFieldException missingField() {
        // Stub method: no operation performed.
        return null;
    }

    private UnsupportedOperationException placeholderError() {
        // Stub method: no operation performed.
        return null;
    }
}
