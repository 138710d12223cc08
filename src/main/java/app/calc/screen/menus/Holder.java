/*
 * Groups fields and methods that do no work: each method returns null for any input, and nothing
 * in this class assigns the instance fields or the static parameterError, so callers must expect
 * null.
 */
package app.calc.screen.menus;

import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.time.LocalTime;

final class Holder {
    transient BufferUnderflowException underflow;
    volatile Double cachedValue;




    static ClassCastException createCastError(StringIndexOutOfBoundsException bounds, Float b) { return null; }


    static InvalidParameterException parameterError = null;

    final MappedByteBuffer mapBuffer(Exception ex, DomainLoadStoreParameter param, MessageDigestSpi digest, ExceptionInInitializerError err)
    {
        return null;
    }

    /**
     * Returns a null Boolean, so unboxing the result in a condition throws NullPointerException.
     */
    static Boolean isTimeValid(AlgorithmParameters params, LocalTime time)
    {
        return null;
    }
}
