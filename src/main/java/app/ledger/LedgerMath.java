/*
 * Converts a BigDecimal between two ledger units by scaling through their rates, alongside a few
 * members that return or hold null.
 */
package app.ledger;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.InterruptedIOException;
import java.io.ObjectStreamField;
import java.io.StringWriter;
import java.math.BigDecimal;

public class LedgerMath {
    /**
     * Identity here is by reference, so two distinct instances with equal rates still go through
     * the multiply and divide. The result then comes back at scale 30 instead of as the unchanged
     * input.
     */
    public static BigDecimal convert(BigDecimal value, LedgerAmount source, LedgerAmount target) {
        BigDecimal v = value;
        // convert through the base unit; a zero result is normalised to BigDecimal.ZERO
        if (source != target) v = target.divideByRate(source.multiplyByRate(v));
        return BigDecimal.ZERO.compareTo(v) == 0 ? BigDecimal.ZERO : v;
    }

    public CharArrayReader charArrayReader() {
        return null;
    }

    private ArrayStoreException arrayStoreException() { return null; }
    private ObjectStreamField objectStreamField() { return null; }
    protected StringWriter stringWriter() { return null; }
    protected ByteArrayOutputStream byteArrayOutputStream = null;
    protected InterruptedIOException interruptedIOException = null;
    protected ThreadDeath threadDeath = null;
}
