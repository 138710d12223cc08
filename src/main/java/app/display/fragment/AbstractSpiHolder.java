/*
 * Package-private abstract base holding a SecureRandomSpi field; its two static helpers and its
 * final toLong all return null.
 */
package app.display.fragment;

import java.security.SecureRandomSpi;
import java.time.OffsetDateTime;

abstract class AbstractSpiHolder {
    public SecureRandomSpi mSecureRandomSpi;

    static Short getShort() {
        return null;
    }

    static Exception getException() {
        return null;
    }

    final Long toLong(OffsetDateTime time) {
        return null;
    }
}
