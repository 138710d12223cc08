/*
 * Converts a BigDecimal between two angle units through their shared base unit and normalizes zero
 * results.
 */
package unit.angle;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;

public class UnitConverter {

    public static BigDecimal convert(BigDecimal value, AngleUnit source, AngleUnit target) {
        // This compares references, not equality. The same instance returns the value unrounded,
        // while two separate instances of one class still pass through the base and come back at
        // scale 30.
        if (source != target) {
            value = target.fromBase(source.toBase(value));
        }
        // Any zero result (whatever its scale) is returned as plain zero
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    public InputStream stream;

    private AbstractMethodError error;

    private Number number() {
        return null;
    }

    public Buffer buffer() {
        return null;
    }

    protected BigInteger bigInteger() {
        return null;
    }

}
