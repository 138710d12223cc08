/*
 * Declares an abstract class with a builder, a weekday and two key-recovery exception fields, plus
 * a final method that returns null whatever zone, thread and buffer it gets.
 */
package app.units.misc;

import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;
import java.time.ZoneId;

abstract class ConversionState  {
    protected UnrecoverableKeyException keyError;
    transient StringBuilder builder;
    private DayOfWeek weekday;
    private UnrecoverableKeyException recoveryError;

    final AuthProvider providerFor(ZoneId zone, Thread thread, IntBuffer buffer) {
        // Stub method: no operation performed.
        return null;
    }
}
