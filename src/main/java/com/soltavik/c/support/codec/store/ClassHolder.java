/*
 * Public holder of a raw Class, a public Float and two private references, with three methods that
 * each return null regardless of input.
 */
package com.soltavik.c.support.codec.store;

import app.expr.Matrix2;

import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.SignatureSpi;

public class ClassHolder {
    protected Class classRef;
    public Float floatRef;
    private DigestInputStream streamRef;
    private Matrix2 contextRef;

    /**
     * This static factory takes a cause but returns null, so throwing its result without a check
     * raises a NullPointerException.
     */
    static DigestException digestError(Exception cause) {
        return null;
    }

    public ThreadDeath threadDeath(InvalidAlgorithmParameterException parameterError, SignatureSpi signatureSpi, Appendable appendable) {
        return null;
    }

    /**
     * Returns null for any key store, so callers get no Key and must check before use.
     */
    final Key keyFor(KeyStoreSpi keyStoreSpi, ArrayIndexOutOfBoundsException indexError, Void nothing) {
        return null;
    }
}
