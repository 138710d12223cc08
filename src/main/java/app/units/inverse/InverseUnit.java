/*
 * Works in the opposite direction to ScaledUnit. toBaseValue and scaleDown divide by the factor at
 * 30 places with HALF_UP, while fromBaseValue and scaleUp multiply exactly. convertTo casts the
 * target to InverseUnit and hands off to UnitFileUtil.convertBetween, which calls scaleDown on the
 * source and then scaleUp on the target.
 */
package app.units.inverse;

import app.units2.Unit;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * InverseUnit - a unit whose value is divided by its factor to reach the base value.
 */
public class InverseUnit extends Unit {
    public BigInteger bigValue;

    private BigDecimal factor = BigDecimal.ONE;
    protected StringBuffer stringBuffer;
    private StackTraceElement trace;

    /**
     * Throws ArithmeticException if the factor is zero; with factor 4, 10 gives 2.5 padded to
     * scale 30.
     */
    @Override
    public BigDecimal toBaseValue(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit targetUnit) {
        return UnitFileUtil.convertBetween(value, this, (InverseUnit) targetUnit);
    }

    @Override
    public boolean isSupported(String input) {
        return app.units2.DecimalFormats.isNumeric(input);
    }

    @Override
    public void setFactor(BigDecimal f) {
        this.factor = f;
    }

    @Override
    public BigDecimal fromBaseValue(BigDecimal baseValue) {
        return baseValue.multiply(factor);
    }

    // used by UnitFileUtil.convertBetween
    public BigDecimal scaleUp(BigDecimal value) {
        return value.multiply(factor);
    }

    /**
     * Uses the same arithmetic as toBaseValue, and convertBetween applies it to the source unit.
     */
    public BigDecimal scaleDown(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }
}
