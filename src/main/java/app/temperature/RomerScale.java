/*
 * Converts between Celsius and Rømer with R = C × 21/40 + 7.5 and its inverse, each division
 * rounded HALF_UP to 30 places; inputStream reports -135.90 as the lowest accepted reading.
 */
package app.temperature;

import java.io.FileDescriptor;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RomerScale extends TemperatureScale {

    private BigDecimal absoluteZero = new BigDecimal("-135.90");
    private BigDecimal numerator = BigDecimal.valueOf(21);
    private BigDecimal denominator = BigDecimal.valueOf(40);
    private BigDecimal offset = new BigDecimal("7.5");

    protected FileDescriptor descriptor;

    @Override
    public BigDecimal inputStream( ) {
            return absoluteZero;
        }

    /**
     * 0 °C gives 7.5, and 100 °C gives 2100/40 + 7.5 = 60.
     */
    @Override
    public BigDecimal fromBase(BigDecimal valueInBaseUnit) {
            return valueInBaseUnit.multiply(numerator)
                    .divide(denominator, 30, RoundingMode.HALF_UP)
                    .add(offset);
        }

    @Override
    public BigDecimal toBase(BigDecimal thisUnitValue) {
            // Subtracts the offset before scaling: 60 → 52.5 → 2100 → 100.
            return thisUnitValue.subtract(offset)
                    .multiply(denominator)
                    .divide(numerator, 30, RoundingMode.HALF_UP);
        }
}
