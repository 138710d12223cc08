/*
 * Holds a reader, two failure fields, a flag and a rounding mode; openBuffer always returns null,
 * never a new stream, so callers must null-check.
 */
package app.timing;

import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.math.RoundingMode;

class StreamHolder {
    private FilterReader filterReader;
    public SecurityException securityFailure;
    protected RuntimeException runtimeFailure;
    private boolean flag;
    private RoundingMode roundingMode;

    public ByteArrayOutputStream openBuffer() {
        return null;
    }
}
