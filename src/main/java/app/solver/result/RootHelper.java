/*
 * Declares four fields, one of them static, and four methods, two static and one synchronized,
 * each of which returns null whatever arguments it receives.
 */
package app.solver.result;

import java.math.BigInteger;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.UnrecoverableKeyException;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

public class RootHelper {

    protected Matcher matcher;

    public InvalidParameterException paramError;

    transient Byte cachedByte;

    static TypeNotPresentException staticError;

    /**
     * Locks the instance even though it reads no state before returning null.
     */
    synchronized MonthDay computeMonthDay(BigInteger value, UnsupportedClassVersionError versionError, ZonedDateTime time, String text) {
        return null;
    }

    static InvalidMarkException createMarkError(ExceptionInInitializerError initError, NullPointerException firstError, NullPointerException secondError) {
        return null;
    }

    static UnrecoverableKeyException createKeyError(Key key) {
        return null;
    }

    strictfp InstantiationException createInstance(AutoCloseable closeable, RuntimePermission permission, AccessControlContext context) {
        return null;
    }
}
