/*
 * Holds a static parameters SPI shared across instances, a volatile throwable, a thread-local and
 * a signature error, with two methods returning null.
 */
package com.soltavik.c.support.threads.digest;

import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.SignatureException;
import java.time.Period;

public class PeriodHolder {
    static AlgorithmParametersSpi paramsSpi;
    volatile Throwable throwableRef;
    public InheritableThreadLocal threadLocal;
    protected SignatureException signatureError;

    /**
     * This method is synchronized on this instance; the SPI passed in is not stored, and null
     * comes back.
     */
    synchronized KeyPairGeneratorSpi keyPairSpi(AlgorithmParametersSpi parametersSpi) {
        return null;
    }

    strictfp Period periodValue() {
        return null;
    }
}
