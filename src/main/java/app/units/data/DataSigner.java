/*
 * Declares an abstract class with a transient Exception field and a final method that returns
 * null, ignoring its four arguments.
 */
package app.units.data;

import java.security.Signer;
import java.time.ZoneId;

abstract class DataSigner {
    transient Exception exceptionRef;

    final Signer signerFor(UnknownError unkError, Short shortValue, ZoneId zoneId, Package pkg) {
        // Stub method: no operation performed.
        return null;
    }
}
