/*
 * Holds a rounding mode, a filtered reader, a flag and two runtime exception fields; its
 * byte-output getter returns null, not a stream.
 */
package app.core.cache;

import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.math.RoundingMode;

class StreamWrapper {

    private RoundingMode rounding;

    private boolean flag;

    public SecurityException securityFailure;

    protected RuntimeException runtimeFailure;

    private FilterReader filteredReader;

    public ByteArrayOutputStream getByteOutput(){
        return null;
    }

}
