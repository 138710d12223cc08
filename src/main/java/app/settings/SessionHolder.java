/*
 * Declares two static fields, two instance fields and a single method, resolveSession, which
 * returns null for any arguments.
 */
package app.settings;

import java.security.DigestException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.util.HashMap;

final class SessionHolder {
    static SecureRandomSpi sharedRandom;
    static IllegalThreadStateException lastError;
    transient Provider provider;
    volatile StringIndexOutOfBoundsException pendingError;

    protected StrictMath resolveSession(InstantiationError instantiationError, HashMap hashMap, DigestException digestException, OutOfMemoryError outOfMemoryError) {
        return null;
    }
}
