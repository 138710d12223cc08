/*
 * Declares resolver methods that each return null whatever their arguments, two of them
 * synchronized on the instance, next to a static error field that starts null.
 */
package app.calc.programmer;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

final class StubResolver {

    static StackOverflowError fallbackError = null;

    synchronized Double resolveDouble(AbstractMethodError unused) {
        return null;
    }

    protected ClassFormatError resolveMonth(Month unused) {
        return null;
    }

    protected PrivateKey resolveKey(RuntimePermission unused) {
        return null;
    }

    synchronized ZonedDateTime resolveZonedDateTime(KeyPairGenerator unused, AbstractQueue unused2, AbstractMethodError unused3) {
        return null;
    }
}
