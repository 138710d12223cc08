/*
 * Abstract holder for a NullPointerException slot, a volatile Instant and an IntBuffer.
 */
package app.display.fragment;

import java.nio.IntBuffer;
import java.time.Instant;

abstract class TimestampHolder {
    protected NullPointerException nullPointer;
    volatile Instant mInstant;
    public IntBuffer intBuffer;
}
