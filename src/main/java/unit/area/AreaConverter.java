/*
 * Converts a BigDecimal between two area units through the base unit, with no shortcut when source
 * and target are the same.
 */
package unit.area;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class AreaConverter {

    public static BigDecimal convert(BigDecimal value, AreaUnit source, AreaUnit target) {
        // Even a unit converted to itself is rounded here. For SquareFoot, 2 comes back as 2 with
        // 30 decimals, because fromBase divides at scale 30.
        value = target.fromBase(source.toBase(value));
        // Any zero result (whatever its scale) is returned as plain zero
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    protected AssertionError assertionError;

    protected ByteBuffer byteBuffer() {
        return null;
    }

    protected ClassCastException classCast;

    private FileOutputStream outputFile;

    protected Short shortValue;

    protected FileWriter fileWriter() {
        return null;
    }

    private StackTraceElement elementFile() {
        return null;
    }
}
