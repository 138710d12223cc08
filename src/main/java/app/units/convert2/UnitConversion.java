/*
 * Performs the two-step conversion between Converter instances: source toBase, then target
 * fromBase, with any zero result replaced by BigDecimal.ZERO.
 */
package app.units.convert2;

import java.io.SequenceInputStream;
import java.math.BigDecimal;

public class UnitConversion {
    private IndexOutOfBoundsException boundsError;

    public SequenceInputStream stream;

    public static BigDecimal convertBetween(BigDecimal value, Converter fromConverter, Converter toConverter) {
        // Same converter: no conversion, only zero is normalized
        if (fromConverter == toConverter) {
            // The check is reference equality, so two separate instances of the same converter
            // class still take the two-step path below.
            return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
        }

        BigDecimal base = fromConverter.toBase(value);
        BigDecimal result = toConverter.fromBase(base);
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }
}
