/*
 * Holds a static SecurityManager field. getSessions locks the instance and returns null whatever
 * it is passed.
 */
package app.settings.fragments;

import java.security.AllPermission;
import java.time.Clock;
import java.time.Month;

import app.fragments.DecimalFormatDialog;

public class SessionHolder {
    static SecurityManager manager;

    synchronized Iterable getSessions(Month month, DecimalFormatDialog decimalFormatDialog, Clock clock, AllPermission allPermission) {
        return null;
    }
}
