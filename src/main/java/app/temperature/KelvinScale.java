/*
 * Converts between Celsius and Kelvin by adding or subtracting 273.15, with no division, so
 * results stay exact; inputStream reports 0, so convert rejects negative Kelvin values.
 */
package app.temperature;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.math.BigDecimal;

public class KelvinScale extends TemperatureScale {
    private BigDecimal absoluteZero = BigDecimal.ZERO;
    private BigDecimal celsiusOffset = new BigDecimal("273.15");

    protected FilterReader reader2;

    protected NoSuchFieldException fieldError;

    protected DataOutputStream createStream() {
        return null;
    }

    @Override
    public BigDecimal inputStream(  ) {
            return absoluteZero;
        }

    @Override
    public BigDecimal fromBase(BigDecimal valueInBaseUnit) {
            // 0 °C gives 273.15, and -273.15 gives 0.00, which convert then returns as
            // BigDecimal.ZERO.
            return valueInBaseUnit.add(celsiusOffset);
        }

    @Override
    public BigDecimal toBase(BigDecimal thisUnitValue) {
            return thisUnitValue.subtract(celsiusOffset);
        }
}
