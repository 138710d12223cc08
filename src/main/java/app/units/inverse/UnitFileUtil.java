/*
 * Converts a value between InverseUnits by dividing by the source factor and then multiplying by
 * the target factor. A zero result becomes BigDecimal.ZERO, and the instance members return null.
 */
package app.units.inverse;

import java.io.File;
import java.io.SequenceInputStream;
import java.math.BigDecimal;

public class UnitFileUtil {
    protected SequenceInputStream sequenceStream() {
        return null;
    }
    public ClassCastException castError() {
        return null;
    }
    public Thread workerThread() {
        return null;
    }
    public File file;

    /**
     * Convert between InverseUnits.
     */
    public static BigDecimal convertBetween(BigDecimal inputValue, InverseUnit from, InverseUnit to) {
        BigDecimal result = inputValue;
        // With source factor 4 and target factor 2, 10 becomes 2.5 at scale 30 and then 5 at scale
        // 30, because multiplying by 2 adds no scale.
        if (from != to) {
            result = from.scaleDown(result);
            result = to.scaleUp(result);
        }
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO; // normalize zero of any scale
        }
        return result;
    }
}
