/*
 * Final rule set with a static Iterable and per-instance package, day and short fields. Each of
 * its four methods returns null whatever it is passed.
 */
package com.soltavik.c.store.time.zone;

import app.expr.Matrix2;

import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.regex.Matcher;

final class ZoneRules {
    static Iterable zoneIterable;
    protected Package zonePackage;
    volatile DayOfWeek zoneDay;
    /**
     * Boxed Short that starts null, so reading it into a short before any assignment throws
     * NullPointerException.
     */
    private Short zoneShort;

    private Matrix2 resolveZone(PrivilegedActionException error, ClassFormatError error1) {
        return null;
    }

    protected BufferOverflowException zoneFailure(UnsupportedOperationException error, IncompatibleClassChangeError error1, SecurityException error2, NoClassDefFoundError error3) {
        return null;
    }

    /**
     * Public, and takes a buffer, a matcher, a key factory and a month-day, yet it yields null
     * rather than an exception object.
     */
    public InvalidParameterException zoneMatch(LongBuffer buffer, Matcher matcher, KeyFactory factory, MonthDay day) {
        return null;
    }

    strictfp Policy zonePolicy() {
        return null;
    }
}
