/*
 * Holds an identity scope and an access controller as static fields shared by every instance, plus
 * four lookups that return null, one of them private.
 */
package com.soltavik.c.support.loader;

import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.time.LocalDateTime;
import java.util.Collections;

public class IdentityHolder {
    static IdentityScope identity;
    static AccessController accessController;

    /**
     * Collections has no public constructor, so that parameter can only receive null, and the
     * method returns null either way.
     */
    private Throwable throwableFor(Collections collections, ShortBuffer buffer) {
        return null;
    }

    public KeyPair keyPairFor(ReflectiveOperationException reflectiveError, IllegalThreadStateException threadError) {
        return null;
    }

    final PrivilegedExceptionAction actionFor(Permission permission, LocalDateTime dateTime) {
        return null;
    }

    /**
     * Returns null, so there is no class loader to define classes with, and callers need a null
     * check.
     */
    public SecureClassLoader loaderFor() {
        return null;
    }
}
