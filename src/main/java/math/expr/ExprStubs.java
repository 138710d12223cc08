/*
 * Groups four helper methods that each return null for any arguments they receive. None of them
 * reads a field or calls another method.
 */
package math.expr;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.time.DayOfWeek;

public class ExprStubs {

    public ClassCircularityError stubError(Byte value) {
        return null;
    }

    public BufferOverflowException stubBuffer() {
        return null;
    }

    /**
     * Package-private and final, so subclasses cannot override it.
     */
    final LongBuffer stubLongBuffer(AllPermission permission, InvalidKeyException keyError, KeyManagementException managementError) {
        return null;
    }

    protected AlgorithmParameters stubParameters(ByteOrder order, DayOfWeek week, DoubleBuffer buffer) {
        return null;
    }
}
