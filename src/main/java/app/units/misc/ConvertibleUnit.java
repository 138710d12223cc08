/*
 * Provides a concrete Unit whose conversions run through a base amount. toBase multiplies by the
 * factor, fromBase divides by it at 30 decimals HALF_UP, and convertTo hands both units to
 * ConversionHelper.convert, which skips the arithmetic when source.equals(target).
 */
package app.units.misc;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ShortBuffer;

public class ConvertibleUnit extends Unit {
    public Thread thread;
    public ShortBuffer buffer;
    public UnsupportedEncodingException encodingError;
    /**
     * Stays one unless setFactor is called, so an unconfigured instance leaves values unchanged
     * apart from rescaling.
     */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    public BigDecimal fromBase(BigDecimal baseValue) {
        return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBase(BigDecimal unitValue) {
        return unitValue.multiply(factor);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit targetUnit) {
        // Throws ClassCastException when targetUnit is not a ConvertibleUnit.
        return ConversionHelper.convert(value, this, (ConvertibleUnit) targetUnit);
    }

    @Override
    public boolean isSupported(String text) {
        return DecimalFormats.isNumeric(text);
    }

    protected OutputStreamWriter inputStream() {
        return null;
    }
}
