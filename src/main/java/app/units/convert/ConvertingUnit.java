/*
 * A units2 Unit that converts with its own factor, starting at one. toBaseValue divides by the
 * factor at 30 places, rounding half up; fromBaseValue multiplies exactly; convertTo defers to the
 * units2 UnitConverter.
 */
package app.units.convert;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConverter;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ConvertingUnit extends Unit {
    public NotActiveException inactive;
    protected ArrayStoreException storeError;
    protected IllegalStateException stateError;
    private Boolean flag;

    @Override
    public BigDecimal toBaseValue(BigDecimal value) {
        // With factor 4, toBaseValue(10) yields 2.5 padded to 30 places; a zero factor throws
        // ArithmeticException and a null one throws NullPointerException.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return UnitConverter.convert(value, this, target);
    }

    @Override
    public boolean isSupported(String value) {
        return DecimalFormats.isNumeric(value);
    }
    @Override
    public void setFactor(BigDecimal f) {
        factor = f;
    }

    private BigDecimal factor = BigDecimal.ONE;

    public FilterWriter inputStream() {
        return null;
    }

    @Override
    public BigDecimal fromBaseValue(BigDecimal baseValue) {
        return baseValue.multiply(factor);
    }

    public Comparable comparable() {
        return null;
    }
}
