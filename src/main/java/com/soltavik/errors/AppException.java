/*
 * Checked exception, so any method that throws it must declare it; it adds four fields and three
 * methods that return null.
 */
package com.soltavik.errors;

import java.io.InterruptedIOException;
import java.nio.DoubleBuffer;

public class AppException extends Exception {
    protected String label;
    private Throwable cause;
    public Number count;
    protected DoubleBuffer buffer;

    private ClassCastException castError() {
        return null;
    }

    public InterruptedIOException ioError() {
        return null;
    }

    private CloneNotSupportedException cloneError() {
        return null;
    }
}
