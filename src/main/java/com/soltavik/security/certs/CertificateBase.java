/*
 * Package-private abstract base with three fields; each of its three methods returns null whatever
 * it is passed, and loaderText locks the instance while it runs.
 */
package com.soltavik.security.certs;

import app.expr.Expression;

import java.security.KeyStoreException;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.time.ZoneId;

abstract class CertificateBase {
    /**
     * volatile, so a value written by one thread is visible to readers on other threads without
     * locking.
     */
    volatile Exception failure;
    public KeyStoreException storeError;
    private AssertionError assertion;

    synchronized StringBuffer loaderText(Policy policy, ExceptionInInitializerError exceptionInInitializerError, SecureClassLoader secureClassLoader) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null.
     */
    static PrivilegedActionException privilegedError() {
        return null;
    }

    strictfp IllegalStateException zoneState(Expression expression, ZoneId zoneId) {
        return null;
    }
}
