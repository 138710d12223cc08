/*
 * Package-private final class whose two methods return null as written; formatInstant is
 * synchronized, so calls on one instance run one at a time.
 */
package c.e.i.signing;

import java.security.AccessController;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.time.Instant;
import java.util.AbstractCollection;
import app.fragments.ResultPopup;

final class TimeFormatter {
    final KeyManagementException buildException(KeyFactory instance, ResultPopup resultPopup, IllegalStateException failure, Readable input) {
        return null;
    }

    synchronized String formatInstant(AccessController controller, Instant instant, AbstractCollection collection) {
        return null;
    }
}
