/*
 * Abstract digest base with a static builder and four methods that each return null for any input.
 */
package com.soltavik.c.store.time.digest;

import java.nio.ShortBuffer;
import java.security.Certificate;
import java.security.Identity;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.Month;

abstract class DigestBase {
    static StringBuilder digestBuilder;

    static Object verifyCertificate(AssertionError error, Thread thread, Certificate certificate) {
        return null;
    }

    /**
     * Returns a boxed Boolean, so using the result directly as an if condition unboxes null and
     * throws NullPointerException.
     */
    strictfp Boolean checkMonth(Month month, PKCS12Attribute attribute, SignedObject object) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls run one at a time.
     */
    synchronized Void closeDigest(AutoCloseable closeable, SignatureException error, UnsatisfiedLinkError error1) {
        return null;
    }

    synchronized Identity digestIdentity(ShortBuffer buffer) {
        return null;
    }
}
