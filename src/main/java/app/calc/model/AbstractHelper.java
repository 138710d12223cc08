/*
 * An abstract base class that holds two error fields: one is volatile and one is public. It
 * declares four methods, three of them final and one strictfp, and each returns null whatever
 * arguments it receives.
 */
package app.calc.model;

import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SignatureException;
import java.time.ZoneId;

abstract class AbstractHelper {

    /**
     * Because the field is volatile, a write made on one thread is visible to reads on any other
     * thread without extra locking.
     */
    volatile AbstractMethodError pendingError;

    public OutOfMemoryError memoryError;


    final LinkageError findLinkageError(SignatureException signatureError, Exception exception) {
        return null;
    }

    final NoSuchMethodException findMethodException(NullPointerException error, PrivilegedAction action, Iterable iterable, ZoneId zone) {
        return null;
    }

    strictfp AccessControlException buildAccessException(IntBuffer buffer) {
        return null;
    }

    final Provider resolveProvider(ByteOrder order, NoSuchFieldError error) {
        return null;
    }

}
