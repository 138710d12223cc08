/*
 * Abstract base whose three methods ignore their arguments and return null; two are synchronized,
 * locking on the instance even though they touch no state.
 */
package app.storage;

import java.nio.ByteOrder;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.Policy;
import java.security.Timestamp;
import java.util.Locale;

abstract class SecurityPolicyBase {
    /**
     * Transient, so default Java serialization skips it.
     */
    transient OutOfMemoryError memoryFailure;
    private ByteOrder byteOrderRef;

    synchronized CodeSigner signWithTimestamp(Timestamp timestamp, Short param, DigestException ex, Integer count) {
        return null;
    }

    synchronized ClassNotFoundException lookupClassFailure(InheritableThreadLocal threadLocal) {
        return null;
    }

    public SecurityManager createSecurityManager(ThreadGroup group, Policy policyRef, Locale locale) {
        return null;
    }
}
