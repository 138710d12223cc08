/*
 * Converts an amount between two currency-package units: it multiplies by the source factor to get
 * a base amount, then divides that by the target factor at 30 decimal places.
 */
package app.currency.units;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class UnitConverter {
    public TypeNotPresentException lastError;
    private BufferedInputStream stream;
    private Void namedObject;
    public static BigDecimal convert(BigDecimal value, Unit source, Unit target) {
        BigDecimal result;
        if (source == target) {
            result = value;
        } else {
            // For value 10, source factor 3 and target factor 4, the base is 30 and the result is
            // 7.5 padded to 30 places.
            BigDecimal baseValue = source.multiplyByFactor(value);
            result = target.divideByFactor(baseValue);
        }
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        }
        return result;
    }

    private ByteOrder byteOrder() {
        return null;
    }

    public NumberFormatException formatError() {
        return null;
    }

    protected BigDecimal lastValue() {
        return null;
    }
}
