/*
 * Converts a value between two ScaledUnits by scaling it up to the base value with the source
 * factor, then down with the target factor.
 */
package app.units.scaled;

import java.math.BigDecimal;
import java.math.MathContext;

public class UnitMath {
    public static BigDecimal convertBetween(BigDecimal sourceValue, ScaledUnit fromUnit, ScaledUnit toUnit) {
        // The arithmetic is skipped only when both arguments are the same instance, so 1.5 stays
        // 1.5 instead of being padded to 30 decimals.
        BigDecimal result = fromUnit == toUnit ?
            sourceValue :
            toUnit.fromBaseScaled(fromUnit.toBaseScaled(sourceValue));

        // Normalize any zero value (e.g. 0.000) to BigDecimal.ZERO
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    protected MathContext defaultContext(){
        return null;
    }
}
