/*
 * Final class with a static KeyPairGenerator visible across the package and four methods that
 * return null for every input, including a static process factory.
 */
package com.soltavik.c.support.io;

import java.nio.FloatBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SignedObject;
import java.time.Year;

final class KeyPairCache {
    /**
     * The field is static and package-private, so it starts as null and any class in this package
     * may replace it for all users.
     */
    static KeyPairGenerator generator;

    /**
     * Returns null rather than a ProcessBuilder, so calling start on the result raises a
     * NullPointerException.
     */
    static ProcessBuilder createProcess(ThreadLocal threadLocal) {
        return null;
    }

    private PrivilegedExceptionAction privilegedAction(ArrayStoreException storeError, KeyFactorySpi keyFactorySpi, NegativeArraySizeException sizeError, Runtime runtime) {
        return null;
    }

    strictfp ReflectiveOperationException reflectiveError(PublicKey key, PrivilegedAction action, Short value, FloatBuffer buffer) {
        return null;
    }

    /**
     * The method is protected and returns null for every argument, so subclasses that need a
     * policy must override it.
     */
    protected PolicySpi policyFor(ArithmeticException arithmeticError, Year year, SignedObject signedObject, Class type) {
        return null;
    }
}
