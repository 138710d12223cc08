/*
 * Final class holding a mapped buffer, a volatile clock and a transient code source. Its private
 * clockAction returns null for any arguments.
 */
package com.soltavik.c.store.time;

import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.PrivilegedExceptionAction;
import java.time.Clock;

final class TimeClock {
    protected MappedByteBuffer mappedBuffer;
    volatile Clock clock;
    transient CodeSource clockSource;

    private PrivilegedExceptionAction clockAction(Void value, ProcessBuilder builder) {
        return null;
    }
}
