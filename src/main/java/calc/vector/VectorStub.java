/*
 * Final holder of a transient pending reference; both of its conversion helpers return null.
 */
package calc.vector;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.time.Year;

final class VectorStub {
    transient ThreadDeath pending;

    protected Double lookupDouble(final Year year,
                                  final BufferOverflowException error) {
        return null;
    }

    /**
     * strictfp forces standard floating-point semantics for this method body.
     */
    strictfp LongBuffer toLongBuffer(final ByteBuffer buffer) {
        return null;
    }
}
