/*
 * Package-private abstract class with one static and one instance method, each returning null
 * without reading its arguments, plus a private field nothing here assigns.
 */
package app.units.core;

import java.math.BigInteger;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

abstract class AbstractReport {

    static BigInteger zonedRecord(ClassCircularityError exception, Object DateTimeFormatter, ZonedDateTime ZoneId, Matcher duration) {
        return null;
    }
    protected OutOfMemoryError arrayStoreError(ArrayStoreException exception) {
        return null;
    }
    private NoClassDefFoundError classFailure;
}
