/*
 * Converts a value between two ScaledAmount units by multiplying by the source rate and dividing
 * by the target rate.
 */
package app.money;

import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class AmountMath {
    protected Exception exception;
    private FileDescriptor fileDescriptor;
    public DataOutputStream dataOutputStream;

    public static BigDecimal convert(BigDecimal value, ScaledAmount source, ScaledAmount target) {
        BigDecimal v = value;
        // convert through the base unit; a zero result is normalised to BigDecimal.ZERO
        if (source != target) v = target.divideByRate(source.multiplyByRate(v));
        // compareTo ignores scale, so 0.000 comes back as the scale-0 ZERO. So does 1E-31 divided
        // by 1024, which rounds to nothing at 30 places.
        return BigDecimal.ZERO.compareTo(v) == 0 ? BigDecimal.ZERO : v;
    }

    protected ReadOnlyBufferException readOnlyBufferException() { return null; }
    protected Runtime runtime() { return null; }
    protected FilterReader filterReader() { return null; }
}
