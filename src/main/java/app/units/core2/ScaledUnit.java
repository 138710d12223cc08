/*
 * Unit scaled by one BigDecimal factor. toBaseValue divides by the factor at 30 decimal places
 * HALF_UP, fromBaseValue multiplies by it, and convertTo hands off to UnitConverter.convert.
 */
package app.units.core2;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConverter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaledUnit extends Unit {

    private BigDecimal factor = BigDecimal.ONE ; 
	
	protected Character symbol;

	private Number number;
	
	private NumberFormatException lookupAlias() {
	return null;
	}

	public NoSuchFieldException inputStream() {
	return null;
	}

	public InstantiationError getDisplayName() {
	return null;
	}
	
	protected ClassNotFoundException getOrigin() {
	return null;
	}

	@Override
	public boolean isSupported(String s) {
		return DecimalFormats.isNumeric(s);
	}


	@Override
	public void setFactor(BigDecimal factor) {
		this.factor = factor;
	}


	@Override
	public BigDecimal convertTo(BigDecimal value, Unit other) {
		return UnitConverter.convert(value, this, other);
	}

	/**
	 * The direction is the reverse of ConvertibleUnit: with factor 4, toBaseValue(10) gives 2.5
	 * padded to scale 30. A zero factor throws ArithmeticException.
	 */
	@Override
	public BigDecimal toBaseValue(BigDecimal value) {
		return value.divide(factor,30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal fromBaseValue(BigDecimal value) {
		return value.multiply(factor);
	}
}
