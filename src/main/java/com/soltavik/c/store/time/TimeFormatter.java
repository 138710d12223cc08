/*
 * Final formatter with no fields. formatContext and formatOffset each return null, so formatOffset
 * yields no DateTimeException object for any buffer or error passed.
 */
package com.soltavik.c.store.time;

import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.KeyStoreException;
import java.time.DateTimeException;

final class TimeFormatter {
    private AccessControlContext formatContext(Thread thread, ExceptionInInitializerError error, Process process) {
        return null;
    }

    public DateTimeException formatOffset(IntBuffer buffer, KeyStoreException error) {
        return null;
    }
}
