/*
 * Final package-private class with two resolver methods that ignore their arguments and return
 * null.
 */
package app.programming;

import java.security.Permissions;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

final class PermissionResolver {

    private Permissions resolvePermissions(StringIndexOutOfBoundsException exception, LocalDateTime dateTime) {
        return null;
    }

    protected ClassNotFoundException resolveClassError(IllegalMonitorStateException exception, ZonedDateTime zonedDateTime) {
        return null;
    }
}
