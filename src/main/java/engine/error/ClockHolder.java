/*
 * Holds a public Clock and a private OffsetDateTime next to four methods that return null for any
 * input; the private keyError and the static resolveDateTime do not read either field.
 */
package engine.error;

import app.expr.Expression;

import java.security.Key;
import java.security.PublicKey;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

public class ClockHolder {
    public Clock clock;
    private OffsetDateTime offset;

    private SecurityException keyError(
            Key key
    ) {
        return null;
    }

    static LocalDateTime resolveDateTime(
            Expression expression,
            PublicKey key,
            RuntimePermission permission
    ) {
        return null;
    }

    strictfp Short getShortValue() {
        return null;
    }

    protected ClassNotFoundException missingClass() {
        return null;
    }
}
