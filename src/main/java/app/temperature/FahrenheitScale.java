/*
 * Converts between Celsius, the base scale, and Fahrenheit with F = C × 9/5 + 32 and its inverse.
 * BigDecimal arithmetic is exact except for one division per direction, rounded HALF_UP to 30
 * decimal places. inputStream gives -459.67 as the lowest accepted reading.
 */
package app.temperature;

import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;

public class FahrenheitScale extends TemperatureScale {

    private BigDecimal absoluteZero = new BigDecimal("-459.67");
    private BigDecimal offset = BigDecimal.valueOf(32);
    private BigDecimal ratioDenominator = BigDecimal.valueOf(5);
    private BigDecimal ratioNumerator = BigDecimal.valueOf(9);

    private String label;

    protected PrintStream console;

    protected InvalidObjectException warning;

    protected Error getFault(){
        return null;
    }

    public FilterWriter createWriter(  ) {
        return null;
    }

    private InvalidMarkException getMarkError( ) {
        return null;
    }

    @Override
    public BigDecimal inputStream( ) {
            return absoluteZero;
        }

    /**
     * Multiplies before dividing, so only one rounding step occurs: 100 → 900 → 180 at scale 30 →
     * 212.
     */
    @Override
    public BigDecimal fromBase(BigDecimal valueInBaseUnit) {
            return valueInBaseUnit.multiply(ratioNumerator)
                    .divide(ratioDenominator, 30, RoundingMode.HALF_UP)
                    .add(offset);
        }

    /**
     * Removes the offset first, then undoes the ratio: 212 → 180 → 900 → 100, and -459.67 →
     * -491.67 → -2458.35 → -273.15.
     */
    @Override
    public BigDecimal toBase(BigDecimal thisUnitValue) {
            return thisUnitValue.subtract(offset)
                    .multiply(ratioDenominator)
                    .divide(ratioNumerator, 30, RoundingMode.HALF_UP);
        }
}
