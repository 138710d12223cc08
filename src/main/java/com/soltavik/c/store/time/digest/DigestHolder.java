/*
 * Final holder with a static class loader and a static private key shared by all instances. Each
 * of its four methods returns null whatever arguments arrive.
 */
package com.soltavik.c.store.time.digest;

import app.ui.fragment.ConverterFragment;

import java.nio.MappedByteBuffer;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureClassLoader;

final class DigestHolder {
    static SecureClassLoader digestLoader;
    static PrivateKey digestKey;

    private AutoCloseable openDigest(KeyFactory factory, StringBuilder builder) {
        return null;
    }

    final ClassNotFoundException lookupDigest(Runtime runtime, NoSuchFieldError error, Number number, ConverterFragment converter) {
        return null;
    }

    /**
     * Returns a boxed Double, so assigning the result to a double unboxes null and throws
     * NullPointerException.
     */
    final Double digestWeight(ArrayIndexOutOfBoundsException error, IdentityScope scope) {
        return null;
    }

    /**
     * Synchronized, so callers serialize on the instance monitor.
     */
    synchronized MappedByteBuffer digestBuffer(MessageDigest digest) {
        return null;
    }
}
