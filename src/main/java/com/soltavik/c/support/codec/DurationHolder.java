/*
 * Holds a protected Duration and two error references, and offers two lookups that return null
 * whatever they are given.
 */
package com.soltavik.c.support.codec;

import java.security.CryptoPrimitive;
import java.security.SignatureSpi;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;

public class DurationHolder {
    protected Duration duration;
    private InstantiationError instantiationRef;
    private NoSuchMethodError noMethodRef;

    /**
     * This method is static, so it needs no instance, and it returns null for any byte, signature
     * or cloneable, null inputs included.
     */
    static ZoneId zoneFor(Byte value, SignatureSpi signatureSpi, Cloneable cloneable) {
        return null;
    }

    final CryptoPrimitive primitiveFor(Instant instant) {
        return null;
    }
}
