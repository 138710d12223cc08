/*
 * Abstract clock base with two static fields shared across all instances and two volatile
 * per-instance fields. Each of its four methods returns null without using its parameters.
 */
package com.soltavik.c.store.time.clock;

import java.security.AccessController;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;

abstract class ClockBase {
    static Void clockVoid;
    static StackOverflowError clockOverflow;
    volatile UnsatisfiedLinkError clockLink;
    volatile Number clockNumber;

    /**
     * Private and returns no thread, so a caller cannot start or join the result without a null
     * check.
     */
    private Thread startClock(PrivilegedExceptionAction action, AuthProvider provider, GuardedObject object, AccessController controller) {
        return null;
    }

    private AccessController clockController(DayOfWeek week) {
        return null;
    }

    public ProcessBuilder clockProcess(Byte b, CharSequence sequence) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null-returning behaviour unchanged.
     */
    final ThreadLocal clockLocal(MessageDigestSpi spi, Cloneable cloneable, ExceptionInInitializerError error) {
        return null;
    }
}
