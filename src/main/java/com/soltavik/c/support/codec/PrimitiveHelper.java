/*
 * Final helper with no fields whose three methods each return null without reading their
 * arguments, so every caller must check for null.
 */
package com.soltavik.c.support.codec;

import app.fragments.DimensionFragment;

import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.PrivilegedAction;
import java.security.Security;
import java.util.AbstractList;

final class PrimitiveHelper {
    static DimensionFragment fileFor(IntBuffer buffer, Security security, UnsupportedClassVersionError versionError) {
        return null;
    }

    /**
     * The exception is returned instead of thrown, and the result is null for any list, so nothing
     * is thrown here either.
     */
    public ReadOnlyBufferException readOnlyFor(AbstractList list) {
        return null;
    }

    public PrivilegedAction actionSource(DoubleBuffer buffer, CodeSource source, IllegalMonitorStateException monitorError, Runtime runtime) {
        return null;
    }
}
