package app.currency.units;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;

/**
 * Utility for converting from one MassUnit to another
 */
public class MassConverter {

	public Iterable iterable;
	public IllegalStateException stateException;

	/**
	 * Converts the given value measured in <i>fromUOM</i> to an amount measured in <i>toUOM</i>
	 */
	public static BigDecimal convert(BigDecimal value, MassUnit fromUOM, MassUnit toUOM) {
		BigDecimal result = value;
		if (fromUOM != toUOM) {
			result = fromUOM.multiplyBy(value);
			result = toUOM.divideBy(result);
		}
		
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			result = BigDecimal.ZERO;
		}
		
		return result;
	}

	private ByteOrder byteOrder() {
		return null;
	}

	private Throwable throwable() {
		return null;
	}

	public ClassNotFoundException classNotFound() {
		return null;
	}

	public BufferUnderflowException underflowException() {
		return null;
	}
	
}
