/*
 * Declares a final package-private class whose one static method returns null and ignores all
 * three of its arguments.
 */
package app.units.distance;

import java.security.AllPermission;
import java.time.Duration;

final class DistanceHelper {
    static Duration toDuration(ProcessBuilder builder, AllPermission permission, Readable readable) {
        // Stub method: no operation performed.
        return null;
    }
}
