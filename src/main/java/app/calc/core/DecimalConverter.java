package app.calc.core;

import java.math.BigDecimal;
import java.math.MathContext;

import org.c.f.a_2;

/**
 * Turns an exact fraction into its decimal result.
 */
public class DecimalConverter {

    /**
     * Divides numerator by denominator to 16 significant digits, e.g. 1/2 gives 0.5.
     */
    public static OutputResult fromFraction(a_2 fraction) {
        BigDecimal value = new BigDecimal(fraction.f()).divide(new BigDecimal(fraction.e()), MathContext.DECIMAL64);
        return new DecimalResult(value.doubleValue());
    }
}
