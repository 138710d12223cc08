/*
 * Declares a package-private final class with two protected fields, a static BigInteger and three
 * methods that each return null without using their arguments.
 */
package app.currency;

import app.ui.fragment.ConstantsFragment;

import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.Timestamp;
import java.time.Clock;
import java.time.MonthDay;
import java.util.ArrayDeque;

final class RateCalculator {
    protected Timestamp timestamp;
    protected AlgorithmParametersSpi parameters;

    /**
     * Returns the raw ArrayDeque type, so callers get unchecked element types.
     */
    final ArrayDeque getHistory(IllegalAccessException exception) {
        return null;
    }

    private StringIndexOutOfBoundsException formatDate(final Clock clock, final MonthDay day, final Error error, final Short value) {
        return null;
    }

    private ConstantsFragment parseRate(BigInteger bi) {
        return null;
    }

    static java.math.BigInteger scale;
}
