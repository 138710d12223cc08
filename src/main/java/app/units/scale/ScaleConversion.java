/*
 * Converts between Scaler instances the same way UnitConversion does for Converters: source
 * toBase, target fromBase, with zero results replaced by BigDecimal.ZERO.
 */
package app.units.scale;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class ScaleConversion {
    private ObjectOutputStream objectSink;
    private NumberFormatException parseError;

    public static BigDecimal convertBetween(BigDecimal value, Scaler fromConverter, Scaler toConverter) {
        // Same scaler: no conversion, only zero is normalized
        if (fromConverter == toConverter) {
            return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
        }

        BigDecimal base = fromConverter.toBase(value);
        // With Scaler's arithmetic, 2 from HectareScaler to UnitScaler gives a base of 20000 and a
        // result of 20000 at scale 30.
        BigDecimal result = toConverter.fromBase(base);
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    protected StackTraceElement location() {
        return null;
    }
}
