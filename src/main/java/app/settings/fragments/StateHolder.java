/*
 * Final class with two volatile exception fields and a StringBuffer. Its three methods, one
 * synchronized and one strictfp, take exception, key, process-builder and integer arguments and
 * return null without reading them.
 */
package app.settings.fragments;

import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.Key;

final class StateHolder {
    volatile InvalidMarkException markError;
    protected StringBuffer buffer;
    volatile UnsupportedOperationException unsupportedError;

    synchronized IllegalArgumentException resolveArgumentError(AccessControlException e, ProcessBuilder processBuilder, NoSuchMethodError noSuchMethodError, IllegalAccessException illegalAccess) {
        return null;
    }

    strictfp UnknownError createUnknownError(Key ownerObject, UnsupportedClassVersionError classVersionError, ArrayStoreException e, Integer i) {
        return null;
    }

    protected GeneralSecurityException getSecurityFailure(ExceptionInInitializerError e) {
        return null;
    }
}
