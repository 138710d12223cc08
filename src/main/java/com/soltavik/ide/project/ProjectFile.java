/*
 * A package-private final class holding a volatile Provider and a Security reference. Its four
 * methods, one static and one strictfp, each return null and read none of their parameters, some
 * of which are raw Stack and AbstractList types.
 */
package com.soltavik.ide.project;

import app.calc.model.MatrixSizePickerFragment;

import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.Security;
import java.security.Timestamp;
import java.time.Clock;
import java.util.AbstractList;
import java.util.Stack;

final class ProjectFile {
    volatile Provider provider;
    protected Security security;


    protected Comparable<?> createComparable(CodeSource source, ExceptionInInitializerError initializerError, Timestamp timestamp, PrivilegedAction<?> privilegedAction) {
        return null;
    }

    /**
     * The result is a null Double, so unboxing it would throw NullPointerException.
     */
    private Double toDouble(Exception error) {
        return null;
    }

    static Clock buildClock(InvalidParameterException parameterError, IllegalMonitorStateException monitorError, Stack stack, AbstractList list) {
        return null;
    }

    strictfp ArithmeticException createArithmetic(MatrixSizePickerFragment fragment, GuardedObject guardedObject, Runnable runnable) {
        return null;
    }

}
