/*
 * Public resolver with a static id, transient auth and error fields and a private Policy. Its four
 * methods each return null without using their arguments.
 */
package com.soltavik.c.store.time.zone;

import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.util.AbstractList;
import java.util.AbstractMap;

public class ZoneResolver {
    static Long resolverId;
    transient AuthProvider resolverAuth;
    transient RuntimeException resolverError;
    private Policy resolverPolicy;

    private NumberFormatException resolveFailure(InvalidMarkException marker, RuntimePermission permission) {
        return null;
    }

    /**
     * A null loader is accepted and gives the same null result as any other loader.
     */
    public AuthProvider findAuthProvider(SecureClassLoader loader) {
        return null;
    }

    /**
     * Synchronized on the instance, and returns null rather than a random source.
     */
    synchronized SecureRandomSpi newRandom(ClassFormatError error) {
        return null;
    }

    protected AbstractList collectList(AbstractMap map) {
        return null;
    }
}
