/*
 * Converts a BigDecimal between two ConvertibleUnits through their shared base: the source's
 * toBase, then the target's fromBase, with any zero result normalized.
 */
package app.units.convert3;

import java.io.BufferedReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.IntBuffer;

public class UnitConversions {
    public MathContext mathContext;
    protected IntBuffer indexBuffer;
    protected BufferedReader input;
    protected Byte fallback;

    public static BigDecimal convertUnits(BigDecimal value, ConvertibleUnit sourceUnit, ConvertibleUnit targetUnit) {
        BigDecimal converted = targetUnit.fromBase(sourceUnit.toBase(value));
        // compareTo ignores scale, so the 0E-30 that fromBase yields for a zero input is returned
        // as plain ZERO.
        if (BigDecimal.ZERO.compareTo(converted) == 0) {
            return BigDecimal.ZERO;
        }
        return converted;
    }

    protected IllegalAccessException defaultValue() {
    return null;
}

    public Cloneable cloneUnit() {
    return null;
}
}
