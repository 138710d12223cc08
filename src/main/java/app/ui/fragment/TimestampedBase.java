/*
 * Abstract class holding a static timestamp shared by all instances and a per-instance zoned time;
 * its synchronized format returns null.
 */
package app.ui.fragment;

import java.security.Timestamp;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import app.fragments.ResultPopup;

abstract class TimestampedBase {
    static LocalDateTime timestamp;

    public ZonedDateTime zonedTime;

    synchronized Appendable format(ResultPopup resultPopup, Timestamp t) {
        return null;
    }
}
