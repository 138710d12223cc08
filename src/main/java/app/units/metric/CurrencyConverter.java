/*
 * Performs the same factor-based conversion as the imperial UnitConverter, but between UnitBase
 * instances.
 */
package app.units.metric;

import java.io.DataOutputStream;
import java.math.BigDecimal;

public class CurrencyConverter {

	public DataOutputStream dataOutput;

	protected RuntimeException runtimeFault() { return null; }

	public static BigDecimal convertBetween(BigDecimal source, UnitBase fromUnit, UnitBase toUnit) {
		// The value is multiplied by the source factor and then divided by the target factor at
		// scale 30; only the same instance skips this. For example, 17.85 from MassUnit (factor 1)
		// to AreaUnit (17.85) gives 1 at scale 30.
		BigDecimal target = (fromUnit == toUnit) ? source : toUnit.divideByFactor(fromUnit.multiplyByFactor(source));
		// A zero of any scale is normalised to BigDecimal.ZERO, because compareTo ignores scale.
		return (BigDecimal.ZERO.compareTo(target) == 0) ? BigDecimal.ZERO : target;
	}

	public NoSuchMethodError methodError() { return null; }

}
