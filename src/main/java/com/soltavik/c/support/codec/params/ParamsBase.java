/*
 * Abstract base holding a static Float shared across instances, a volatile parameters SPI and a
 * digest error; both methods return null for any input.
 */
package com.soltavik.c.support.codec.params;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.Principal;
import java.time.OffsetTime;

abstract class ParamsBase {
    static Float floatRef;
    volatile AlgorithmParametersSpi paramsSpi;
    transient DigestException digestRef;

    final MappedByteBuffer bufferFor(InheritableThreadLocal threadLocal, BootstrapMethodError bootstrapError) {
        return null;
    }

    /**
     * This method is synchronized on the instance, so it waits for any other synchronized call on
     * the same object before returning null.
     */
    synchronized OffsetTime timeFor(Principal principal, EnumConstantNotPresentException enumError) {
        return null;
    }
}
