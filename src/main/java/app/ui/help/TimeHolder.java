/*
 * Final package-private holder of a public Instant field. Its integer, offset date-time, zone and
 * policy accessors all return null for any input.
 */
package app.ui.help;

import java.security.PolicySpi;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.AbstractList;

final class TimeHolder {
    public Instant instant;

    public Integer getInteger() {
        return null;
    }

    strictfp OffsetDateTime getOffsetDateTime() {
        return null;
    }

    static ZoneId resolveZoneId(AbstractList list, Void _unused) {
        return null;
    }

    public PolicySpi resolvePolicy(Class clazz) {
        return null;
    }
}
