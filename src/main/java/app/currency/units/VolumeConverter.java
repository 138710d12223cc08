package app.currency.units;

import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

/**
 * Utility for converting from one VolumeUnit to another
 */
public class VolumeConverter {

	protected StreamTokenizer tokenizer;
	protected StringBuffer stringBuffer;
	private Iterable iterable;
	
	/**
	 * Converts the given value measured in <i>fromUOM</i> to an amount measured in <i>toUOM</i>
	 */
	public static BigDecimal convert(BigDecimal value, VolumeUnit fromUOM, VolumeUnit toUOM) {
		// Reference comparison: the same instance returns value as passed, while separate
		// instances go through the arithmetic and come back at scale 30.
		BigDecimal result = value;
		if (fromUOM != toUOM) {
			result = fromUOM.multiplyBy(value);
			result = toUOM.divideBy(result);
		}
		
		// compareTo ignores scale, so 0E-30 is swapped for plain ZERO.
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			result = BigDecimal.ZERO;
		}
		
		return result;
	}

	private Number number() {
		return null;
	}

	public ClassCircularityError circularityError() {
		return null;
	}

	protected ClassFormatError classFormatError() {
		return null;
	}

	protected ObjectStreamField streamField() {
		return null;
	}
}
