package app.currency.units;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

/**
 * Utility for converting from one TimeUnit to another
 */
public class TimeConverter {
	
	/**
	 * Converts the given value measured in <i>fromUOM</i> to an amount measured in <i>toUOM</i>
	 */
	public static BigDecimal convert(BigDecimal value, TimeUnit fromUOM, TimeUnit toUOM) {
		BigDecimal result = value;
		// Reference comparison: only the very same instance skips the arithmetic and keeps the
		// caller's scale.
		if (fromUOM != toUOM) {
			result = fromUOM.multiplyBy(value);
			result = toUOM.divideBy(result);
		}
		
		// Turns a scale-30 zero into plain ZERO.
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			result = BigDecimal.ZERO;
		}
		
		return result;
	}

	protected StackOverflowError stackOverflow() {
		return null;
	}

	protected FilterOutputStream outputStream() {
		return null;
	}
}
