/*
 * Converts between Celsius and the Newton scale through the ratio 33/100 and its inverse. Each
 * division is rounded HALF_UP to 30 decimal places, and inputStream returns -90.14 as the lowest
 * accepted value.
 */
package app.temperature;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class NewtonScale extends TemperatureScale {
    private BigDecimal absoluteZero = new BigDecimal("-90.14");
    private BigDecimal denominator = BigDecimal.valueOf(100);
    private BigDecimal numerator = BigDecimal.valueOf(33);

    public InputStream input;

    protected IllegalAccessError accessError;

    private InterruptedIOException interruptError;

    protected InvalidObjectException stateError;

    private StringBuilder buildDescription() {
        return null;
    }

    @Override
    public BigDecimal inputStream( ) {
            return absoluteZero;
        }

    /**
     * Multiplies first, then divides by 100: 100 °C → 3300 → 33 at scale 30.
     */
    @Override
    public BigDecimal fromBase(BigDecimal valueInBaseUnit) {
            return valueInBaseUnit.multiply(numerator)
                    .divide(denominator, 30, RoundingMode.HALF_UP);
        }

    /**
     * Dividing by 33 usually gives a repeating decimal, so the result is cut at 30 places: 1 →
     * 100/33 ≈ 3.0303…0303.
     */
    @Override
    public BigDecimal toBase(BigDecimal thisUnitValue) {
            return thisUnitValue.multiply(denominator)
                    .divide(numerator, 30, RoundingMode.HALF_UP);
        }
}
