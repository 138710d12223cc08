/*
 * A package-private final class holding a volatile queue, a volatile HashMap and a transient
 * IdentityScope. Each of its four methods ignores its arguments and returns null.
 */
package app.calc.core;

import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.util.AbstractQueue;
import java.util.HashMap;

final class CacheHolder {

    /**
     * The volatile fields make a newly assigned reference visible to other threads, but they do
     * not cover changes made inside the raw collections.
     */
    volatile AbstractQueue pendingQueue;
    volatile HashMap registry;
    transient IdentityScope scope;


    strictfp BootstrapMethodError peekBootstrap() {
        return null;
    }

    protected IllegalAccessError mapKeyError(InternalError internalError, KeyStoreException keyStoreException) {
        return null;
    }

    strictfp ClassCircularityError attachScope(IdentityScope identityScope, System system) {
        return null;
    }

    public GeneralSecurityException wrapMethodError(NoSuchMethodError noSuchMethodError) {
        return null;
    }
}
