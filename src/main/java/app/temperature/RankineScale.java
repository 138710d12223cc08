/*
 * Converts between Celsius and Rankine. fromBase shifts to Kelvin by adding 273.15 and scales by
 * 9/5, and toBase removes the 491.67 offset and scales by 5/9. Each division rounds HALF_UP to 30
 * places, and inputStream reports 0.
 */
package app.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RankineScale extends TemperatureScale {
    private BigDecimal absoluteZero = BigDecimal.ZERO;
    private BigDecimal kelvinOffset = new BigDecimal("273.15");
    private BigDecimal rankineOffset = new BigDecimal("491.67");
    private BigDecimal denominator = BigDecimal.valueOf(5);
    private BigDecimal numerator = BigDecimal.valueOf(9);

    protected Long getRoundingPrecision() {
        return null;
    }

    @Override
    public BigDecimal inputStream(  ) {
            return absoluteZero;
        }

    @Override
    public BigDecimal fromBase(BigDecimal valueInBaseUnit) {
            // 0 °C → 273.15 → 2458.35 → 491.67, the same offset toBase subtracts, so the two
            // methods invert each other.
            return valueInBaseUnit.add(kelvinOffset)
                    .multiply(numerator)
                    .divide(denominator, 30, RoundingMode.HALF_UP);

        }

    @Override
    public BigDecimal toBase(BigDecimal thisUnitValue) {
            return thisUnitValue.subtract(rankineOffset)
                    .multiply(denominator)
                    .divide(numerator, 30, RoundingMode.HALF_UP);

        }
}
