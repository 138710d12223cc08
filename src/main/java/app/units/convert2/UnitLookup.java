/*
 * Two package-private methods that return null for any input; findUnit is synchronized on the
 * instance.
 */
package app.units.convert2;

import java.security.MessageDigest;

final class UnitLookup {
    final MessageDigest computeChecksum(Byte secret, Cloneable entry) {
        return null;
    }

    synchronized Short findUnit(String query) {
        return null;
    }
}
