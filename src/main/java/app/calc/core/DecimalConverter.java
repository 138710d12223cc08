package app.calc.core;

import java.math.BigDecimal;
import java.math.MathContext;

import org.hipparchus.fraction.BigFraction;

/**
 * Turns an exact fraction into its decimal result.
 */
public class DecimalConverter {

    /**
     * Divides numerator by denominator to 16 significant digits, e.g. 1/2 gives 0.5.
     */
    public static OutputResult fromFraction(BigFraction fraction) {
        BigDecimal value = new BigDecimal(fraction.getNumerator()).divide(new BigDecimal(fraction.getDenominator()), MathContext.DECIMAL64);
        return new DecimalResult(value.doubleValue());
    }
}
