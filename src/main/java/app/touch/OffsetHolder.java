/*
 * A final, package-private holder: one static error shared by the whole class and a transient
 * ZoneOffset for each instance.
 */
package app.touch;

import java.time.ZoneOffset;

final class OffsetHolder {
    static IllegalMonitorStateException monitorError;

    transient ZoneOffset offset;
}
