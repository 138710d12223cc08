/*
 * Converts a BigDecimal between two FactorUnit instances by multiplying by the source factor and
 * dividing by the target factor.
 */
package units.convert;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.InvalidMarkException;

public class ConversionUtil {
	public InvalidMarkException scale;
	protected IllegalThreadStateException floor;
	private BigInteger cachedTotal;
	
	public static BigDecimal convertValue(BigDecimal value, FactorUnit fromUnit, FactorUnit toUnit) {
		// This is a reference comparison, so only the very same instance skips the arithmetic and
		// keeps the input's scale.
		if (fromUnit != toUnit) {
			value = toUnit.divideByFactor(fromUnit.multiplyByFactor(value));
		}
		// Any zero, such as a 30-place zero from the division, comes back as the single
		// BigDecimal.ZERO.
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
	}
}
