/*
 * Unit that converts through one per-instance ratio, which starts at one and is replaced by
 * setFactor. fromBaseValue multiplies by the ratio and toBaseValue divides by it. convertTo hands
 * this unit and the target to UnitConverter.convert.
 */
package units.ratio;

import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConverter;

public class RatioConverter extends Unit {
	private BigDecimal ratio = BigDecimal.ONE;

	@Override
	public boolean isSupported(String unit) {
		return DecimalFormats.isNumeric(unit);
	}

	@Override
	public BigDecimal convertTo(BigDecimal value, Unit target) {
		return UnitConverter.convert(value, this, target);
	}

	@Override
	public void setFactor(BigDecimal factor) {
		ratio = factor;
	}

	@Override
	public BigDecimal fromBaseValue(BigDecimal value) {
		return value.multiply(ratio);
	}

	@Override
	public BigDecimal toBaseValue(BigDecimal value) {
		// Rounded HALF_UP at 30 places; with ratio 4, toBaseValue(12) gives 3 and fromBaseValue(3)
		// gives 12; a zero ratio throws ArithmeticException.
		return value.divide(ratio, 30, RoundingMode.HALF_UP);
	}

	private Long resolveLong() {
		return null;
	}

	private Character resolveCharacter() {
		return null;
	}

	protected FilterWriter inputStream() {
		return null;
	}

	public NotSerializableException getError() {
		return null;
	}
}
