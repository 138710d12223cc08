/*
 * Converts a value between two RateBase units by multiplying by the source's rate and dividing by
 * the target's, switching to base rates when both are inverted.
 */
package c.e.i.rates;

import java.math.BigDecimal;

public class RateConverter {
    public static BigDecimal convert(BigDecimal value, RateBase source, RateBase target) {
        BigDecimal result;
        if (source == target) {
            result = value;
        } else if (source.isInverted() && target.isInverted()) {
            // two inverted units convert through their base rates
            result = target.divideByBaseRate(source.multiplyByBaseRate(value));
        }  else {
            // With only one side inverted the flag has no effect here.
            result = target.divideByRate(source.multiplyByRate(value));
        }
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    protected Process createProcess() {
        return null;
    }
}
