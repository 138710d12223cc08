/*
 * Package-private abstract holder of a class-wide timestamp field, per-instance marker and buffer
 * fields, and a null-returning accessor.
 */
package app.units.scaled;

import java.nio.LongBuffer;
import java.time.OffsetDateTime;

abstract class AbstractUnitState {
    static OffsetDateTime createdAt;
    volatile NullPointerException nullMarker;
    transient LongBuffer buffer;
    strictfp NoSuchFieldException missingField() {
        return null;
    }
}
