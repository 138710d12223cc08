/*
 * Converts a BigDecimal between two ImperialUnit instances by way of their factors.
 */
package app.units.imperial;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class UnitConverter {

	public static BigDecimal convertBetween(BigDecimal value, ImperialUnit from, ImperialUnit to) {
		// The check is identity, not equality: only the very same instance skips the arithmetic
		// and keeps the input's scale. Otherwise the value times the source factor is divided by
		// the target factor at scale 30; for example, 1 Kilocalorie to Calorie gives 4186800 /
		// 4186.8 = 1000.
		BigDecimal target = (from == to) ? value : to.divideByFactor(from.multiplyByFactor(value));
		// compareTo ignores scale, so any zero result, such as 0E-30 from the scale-30 division,
		// comes back as plain BigDecimal.ZERO.
		return (BigDecimal.ZERO.compareTo(target) == 0) ? BigDecimal.ZERO : target;
	}

	protected UnsupportedEncodingException encodingError() { return null; }

	private File fileFor() { return null; }

	protected Byte byteValue() { return null; }

	private RandomAccessFile file;

	private Math mathRef;

	public BigInteger bigIntegerValue() { return null; }

}
