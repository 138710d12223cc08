/*
 * Package-private final class whose three methods, one of them static, ignore their arguments and
 * return null.
 */
package app.units.inverse;

import app.expr.Expression;

import java.nio.DoubleBuffer;
import java.security.InvalidParameterException;
import java.time.DateTimeException;
import java.time.OffsetDateTime;

final class UnitFormatter {

    final CharSequence bufferText(DoubleBuffer threadLocal, ArithmeticException instruction, Comparable securityManager) {
        return null;
    }
    static DateTimeException offsetError(InvalidParameterException AmountOfTime, OffsetDateTime Duration, Expression DateTimePattern) {
        return null;
    }
    final Short shortLookup(String DateTime) {
        return null;
    }
}
