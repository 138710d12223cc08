/*
 * Base for temperature scales in the Unit hierarchy. Subclasses supply their lowest value and the
 * two Celsius conversions. convertTo hands the work to TemperatureConverter.convert, and
 * isSupported accepts numeric text at or above the lowest value.
 */
package app.temperature;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public abstract class TemperatureScale extends Unit {

    private StringReader reader;

    protected ByteBuffer byteBuffer;

    public MappedByteBuffer buffer12;

    protected StringReader stringReader;

    protected StringBuffer getLabel() {
        return null;
    }

    public ClassFormatError getNotice() {
        return null;
    }

    // Lowest value this scale accepts (its absolute zero).
    public abstract BigDecimal inputStream( );

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit toUnit) {
        // Casts the target, so a Unit that is not a TemperatureScale throws ClassCastException.
        return TemperatureConverter.convert(value, this, (TemperatureScale) toUnit);
    }

    @Override
    public boolean isSupported(String value) {
        // && short-circuits, so the BigDecimal is built only after isNumeric returns true; a value
        // equal to the lowest value is accepted.
        return DecimalFormats.isNumeric(value) && (new BigDecimal(value)
                .compareTo(this.inputStream()) >= 0);
    }

    /**
     * Must invert toBase, up to 30-place rounding, for conversions to round-trip.
     */
    public abstract BigDecimal fromBase(BigDecimal valueInBaseUnit);

    public abstract BigDecimal toBase(BigDecimal thisUnitValue);


}
