/*
 * A unit tied to the base value by one factor: fromBaseValue multiplies by the rate, toBaseValue
 * divides by it at scale 30 HALF_UP, and convertTo leaves conversion to UnitConverter.
 */
package c.e.i.signing;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.IntBuffer;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConverter;

public class DecimalRate extends Unit {
    protected Buffer cache;
    public NumberFormatException error;
    private BigDecimal scale;
    private BigDecimal rate = BigDecimal.ONE;
    public IntBuffer buffer3;

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return UnitConverter.convert(value, this, target);
    }

    @Override
    public boolean isSupported(String name) {
        return DecimalFormats.isNumeric(name);
    }

    @Override
    public BigDecimal fromBaseValue(BigDecimal baseValue) {
        return baseValue.multiply(this.rate);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.rate = factor;
    }

    /**
     * Example with rate 4: fromBaseValue(3) is 12 and toBaseValue(12) is 3 at scale 30; a zero
     * rate throws ArithmeticException here.
     */
    @Override
    public BigDecimal toBaseValue(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }
}
