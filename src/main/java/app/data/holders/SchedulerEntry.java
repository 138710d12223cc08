/*
 * A package-private final class with two factory-style methods that return null and four fields of
 * time and text types.
 */
package app.data.holders;

import java.security.DomainCombiner;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.ZoneOffset;

final class SchedulerEntry {

    strictfp Runnable buildTask(Short stamp, StackTraceElement single, DomainCombiner conf){
        return null;
    }

    public Runnable buildAction(PublicKey key, PrivilegedAction action, Clock clock) {
        return null;
    }

    /**
     * Marking a field transient only affects Java serialization.
     */
    transient DayOfWeek weekday;
    transient String label;
    volatile String tag;
    public ZoneOffset offset;
}
