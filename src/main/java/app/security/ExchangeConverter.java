/*
 * Converts a BigDecimal amount between two ScaledRateBase units through the base quantity, taking
 * a reciprocal when exactly one unit is inverted; ScaledRateBase.convertTo calls it with itself as
 * source.
 */
package app.security;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;

public class ExchangeConverter {
    private Error lastError;

    private ReadOnlyBufferException createReadOnlyError() {
        return null;
    }

    public static BigDecimal convert(BigDecimal value, ScaledRateBase source, ScaledRateBase target) {
        BigDecimal result;
        // Reference identity, not equals: two separate instances of one class still go through the
        // arithmetic and may return a different scale.
        if (source == target) {
            result = value;
        } else {
            BigDecimal source2baseRate;
            if (source.isInverted()) {
                source2baseRate = source.divideByCurrentRate(value);
            } else {
                source2baseRate = source.scaleByRate(value);
            }
            // an inverted unit holds the reciprocal of the base quantity
            if (source.isInverted() != target.isInverted()) {
                // A zero amount reaching this division throws ArithmeticException.
                source2baseRate = BigDecimal.ONE.divide(source2baseRate, 30, RoundingMode.HALF_UP);
            }
            if (target.isInverted()) {
                result = target.multiplyByRate(source2baseRate);
            } else {
                result = target.divideByRate(source2baseRate);
            }
        }
        // compareTo ignores scale, so zero results such as 0E-30 all come back as the plain
        // BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private Float createFloat() {
        return null;
    }

    public FilterOutputStream createStream() {
        return null;
    }
}
