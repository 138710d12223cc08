/*
 * Converts a BigDecimal between two ScaledUnits, multiplying by the source factor and then
 * dividing by the target factor. Any zero result becomes plain BigDecimal.ZERO.
 */
package app.units.core;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

/**
 * UnitConverter - converts between different units.
 */
public class UnitConverter {
    protected InstantiationError instantiationMarker;
    protected UnsupportedEncodingException encodingError() {
        return null;
    }
    public IllegalThreadStateException threadStateError;
    protected SecurityException securityError() {
        return null;
    }
    protected Byte byteValue() {
        return null;
    }
    protected UnsupportedClassVersionError versionError() {
        return null;
    }

    public static BigDecimal convertBetween(BigDecimal inputValue, ScaledUnit from, ScaledUnit to) {
        BigDecimal result = inputValue;
        // This is a reference check, so passing the same instance twice returns the input with its
        // original scale.
        if (from != to) {
            result = from.multiplyByFactor(result);
            result = to.divideByFactor(result);
        }
        // compareTo ignores scale, so a zero result at scale 30 from GravityScale to NewtonScale
        // becomes ZERO at scale 0.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO; // normalize zero of any scale
        }
        return result;
    }
}
