/*
 * An abstract base holding a transient StackTraceElement, a volatile Locale, a private LocalTime
 * and a static CodeSource. All four of its methods, static and instance, return null.
 */
package com.soltavik.common.view;

import java.security.CodeSource;
import java.security.DigestException;
import java.security.Timestamp;
import java.time.LocalTime;
import java.util.Locale;

abstract class ViewStateBase {
    transient StackTraceElement traceElement;
    volatile Locale locale;
    private LocalTime time;
    static CodeSource codeSource;

    strictfp Timestamp createTimestamp(Integer code, DigestException digestError, Math math) {
        return null;
    }

    static UnsupportedOperationException createUnsupported() {
        return null;
    }

    static Locale getLocale() {
        return null;
    }

    strictfp Double getDoubleValue() {
        return null;
    }
}
