/*
 * Declares a package-private abstract base whose four methods each return null without reading
 * their arguments, so any subclass inherits only these signatures and null results.
 */
package app.calc;

import app.fragments.ResultPopup;

import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.SecurityPermission;
import java.time.DayOfWeek;

abstract class BaseFormatter {
    protected DigestOutputStream createStream(SecurityPermission permission, Byte flag) {
        return null;
    }

    final RuntimeException checkAccess(SecurityManager manager) {
        return null;
    }

    static Runtime defaultFormat(AlgorithmConstraints constraints) {
        return null;
    }

    strictfp ResultPopup formatDay(DayOfWeek day) {
        return null;
    }
}
