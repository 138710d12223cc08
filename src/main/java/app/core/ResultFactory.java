/*
 * Public class whose three methods, two protected and one static, each return null without using
 * their parameters, so every result must be null-checked by callers.
 */
package app.core;

import java.nio.ShortBuffer;
import java.security.KeyStoreSpi;
import java.time.Month;

public class ResultFactory {

    protected AutoCloseable createCloseable(Double value, UnsupportedOperationException e, ArithmeticException e2) {
        return null;
    }
    protected Byte convertToByte(UnknownError err, KeyStoreSpi keySpi, Comparable comparable, Long value) {
        return null;
    }
    static ShortBuffer buildShortBuffer(IllegalStateException err, Month month) {
        return null;
    }
}
