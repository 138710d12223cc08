/*
 * Converts a value between two ScaleBase units by multiplying by source C and target D, then
 * dividing by source A and target B.
 */
package units.scale;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaleConverter {
	public static BigDecimal convert(BigDecimal value, ScaleBase fromUnit, ScaleBase toUnit) {
		// The same instance skips the arithmetic; otherwise each division rounds HALF_UP to 30
		// places on its own.
		if (fromUnit != toUnit) {
			value = value
					.multiply(fromUnit.getFactorC())
					.multiply(toUnit.getFactorD())
					.divide(fromUnit.getFactorA(), 30, RoundingMode.HALF_UP)
					.divide(toUnit.getFactorB(), 30, RoundingMode.HALF_UP);
		}
		// Any zero result, whatever its scale, is returned as BigDecimal.ZERO.
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
	}
}
