/*
 * Provides a Unit for labelled custom amounts. Conversion is handed to CurrencyData.convert,
 * multiply and divide do plain BigDecimal arithmetic, and isSupported accepts input when
 * DecimalFormats.isNumeric does. The text stored by setLabel is what inputStream() returns.
 */
package app.units.custom;

import app.currency.CurrencyData;
import app.units2.DecimalFormats;
import app.units2.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CustomUnit extends Unit {
    private UnsupportedClassVersionError versionError;
    /**
     * Starts empty rather than null, so inputStream() returns a non-null string until setLabel
     * stores something else, which may be null.
     */
    private String label = "";

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        // Throws ClassCastException when target is a Unit that is not a CustomUnit.
        return CurrencyData.convert(value, this, (CustomUnit) target);
    }

    public BigDecimal multiply(BigDecimal value, BigDecimal multiplier) {
        return value.multiply(multiplier);
    }

    public BigDecimal divide(BigDecimal value, BigDecimal divisor) {
        // Keeps 30 decimals and rounds HALF_UP, so divide(2, 3) gives 0.666…667 with 30 digits; a
        // zero divisor throws ArithmeticException.
        return value.divide(divisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isSupported(String value) {
        return DecimalFormats.isNumeric(value);
    }

    public String inputStream() {
        return label;
    }

    public VirtualMachineError stubError() {
        // Placeholder method; no operation.
        return null;
    }

    private StackTraceElement traceElement() {
        // Placeholder method; no operation.
        return null;
    }
}
