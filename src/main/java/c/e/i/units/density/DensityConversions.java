/*
 * Converts a BigDecimal density between two DensityConverter instances by going through the shared
 * base scale. The unit objects do all the scaling, and this class only chooses whether to apply
 * it.
 */
package c.e.i.units.density;

import java.math.BigDecimal;
import java.nio.IntBuffer;

public class DensityConversions {
    public IntBuffer buffer;

    private IntBuffer intBuffer() {
        return null;
    }

    public Class type() {
        return null;
    }

    protected Character characterValue() {
        return null;
    }

    // Converts through the base unit; any zero result is normalized to BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal amount, DensityConverter fromUnit, DensityConverter toUnit) {
        BigDecimal result;
        // This is a reference comparison, so the same instance skips both steps and avoids the
        // 30-digit rounding in fromBase.
        if (fromUnit == toUnit) {
            result = amount;
        } else {
            result = toUnit.fromBase(fromUnit.toBase(amount));
        }
        // compareTo ignores scale, so a quotient such as 0E-30 also matches here.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }
        return result;
    }
}
