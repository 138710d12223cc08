/*
 * Converts between Celsius and Réaumur with the ratio 4/5 and its inverse, each division rounded
 * HALF_UP to 30 decimal places; inputStream reports -218.52 as the lowest accepted value.
 */
package app.temperature;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ReaumurScale extends TemperatureScale {

    private BigDecimal absoluteZero = new BigDecimal("-218.52");
    private BigDecimal numerator = BigDecimal.valueOf(4);
    private BigDecimal denominator = BigDecimal.valueOf(5);

    private File file;

    public OutputStreamWriter writer;

    protected PrintWriter printer;

    protected ByteArrayOutputStream buffer;

    @Override
    public BigDecimal inputStream(  ) {
            return absoluteZero;
        }

    /**
     * Multiplies by 4, then divides by 5: 100 °C → 400 → 80 at scale 30.
     */
    @Override
    public BigDecimal fromBase(BigDecimal valueInBaseUnit) {
            return valueInBaseUnit.multiply(numerator)
                    .divide(denominator, 30, RoundingMode.HALF_UP);
        }

    /**
     * 80 → 400 → 100, and the lower bound -218.52 → -1092.60 → -273.15.
     */
    @Override
    public BigDecimal toBase(BigDecimal thisUnitValue) {
            return thisUnitValue.multiply(denominator)
                    .divide(numerator, 30, RoundingMode.HALF_UP);
        }
}
