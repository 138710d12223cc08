/*
 * Final holder of a static Void, an AccessController and two error fields; its four methods each
 * return null without reading their arguments.
 */
package com.soltavik.c.support.loader;

import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.Certificate;
import java.time.Instant;

final class AccessHolder {
    /**
     * A Void field can hold only null, since Void has no instances.
     */
    static Void voidRef;
    protected AccessController accessRef;
    volatile LinkageError linkageRef;
    private UnsupportedOperationException unsupported;

    /**
     * This method is synchronized on the instance and returns null for any class error given.
     */
    synchronized StackOverflowError stackOverflow(NoClassDefFoundError classError) {
        return null;
    }

    final VirtualMachineError virtualFor(Instant instant, IllegalMonitorStateException monitorError) {
        return null;
    }

    strictfp BufferUnderflowException underflowError() {
        return null;
    }

    public Certificate certificate(IndexOutOfBoundsException indexError) {
        return null;
    }
}
