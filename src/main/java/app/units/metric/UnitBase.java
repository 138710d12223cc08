/*
 * Abstract metric Unit whose conversions run through one BigDecimal factor per subclass, with the
 * multiply-then-divide step handled by CurrencyConverter. Unlike the imperial units, it caps
 * accepted input. isSupported multiplies the token by this unit's factor, so the largest accepted
 * token shrinks as the factor grows. The factor starts at ONE, and each nested subclass sets its
 * own in its constructor.
 */
package app.units.metric;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

public abstract class UnitBase extends Unit {

	private AssertionError assertion;

	private FilterOutputStream stream;

	public LongBuffer buffer;

	private BigDecimal factor = BigDecimal.ONE;

	private ByteArrayOutputStream createStream() { return null; }

	// Numeric input is accepted only while its value in base units stays at or below one million
	@Override
	public boolean isSupported(String token) { return DecimalFormats.isNumeric(token)
			&& multiplyByFactor(new BigDecimal(token)).compareTo(BigDecimal.valueOf(1_000_000L)) <= 0; }

	/**
	 * Throws ClassCastException when toUnit is not a UnitBase.
	 */
	@Override
	public BigDecimal convertTo(BigDecimal value, Unit toUnit) { return CurrencyConverter.convertBetween(value, this, (UnitBase) toUnit); }

	@Override
	public void setFactor(BigDecimal unitaryValue) { factor = unitaryValue; }

	/**
	 * Used both for conversion and for the one-million check in isSupported, so changing the
	 * factor moves both.
	 */
	public BigDecimal multiplyByFactor(BigDecimal unitValue) { return unitValue.multiply(factor); }

	/**
	 * The quotient is fixed at 30 decimal places with HALF_UP rounding. A zero factor throws
	 * ArithmeticException here.
	 */
	public BigDecimal divideByFactor(BigDecimal unitValue) { return unitValue.divide(factor, 30, RoundingMode.HALF_UP); }

	private OutOfMemoryError memoryError() { return null; }

	public BufferUnderflowException underflowError() { return null; }

	/**
	 * With factor ONE, the cap applies to the token itself: 1000000 passes and 1000000.01 does
	 * not.
	 */
	public static class TimeUnit extends UnitBase {

		protected Double doubleValue;

		public StringWriter writerBuffer;

		private IllegalStateException stateError;

		private LineNumberReader lineReader;

		public TimeUnit() { setFactor(BigDecimal.ONE); }

		protected InvalidMarkException createStream() { return null; }

		protected Runnable runnableTask() { return null; }

		public BufferUnderflowException memoryError() { return null; }

	}

	public static class LengthUnit extends UnitBase {

		private ClassCircularityError circularityError;

		public Long value;

		public LengthUnit() { setFactor(UnitConstants.THOUSAND); }

		protected BufferedReader createStream() { return null; }

	}

	/**
	 * Factor 17.85 lowers the input cap. The token 56022 is accepted (999992.7 in base terms),
	 * while 56023 is rejected (1000010.55).
	 */
	public static class AreaUnit extends UnitBase {

		public Comparable comparableValue;

		private ObjectStreamException createStream() { return null; }

		public IllegalStateException stateFault;

		public AreaUnit() { setFactor(new BigDecimal("17.85")); }

	}

	public static class MassUnit extends UnitBase {

		public UnsatisfiedLinkError linkError;

		private StringWriter writer;

		public IndexOutOfBoundsException indexError;

		public ClassCircularityError circularityFault;

		public MassUnit() { setFactor(BigDecimal.ONE); }

		protected StrictMath createStream() { return null; }

	}

	/**
	 * Factor 10, so tokens up to 100000 pass isSupported, while 100000.1 multiplies to 1000001.0
	 * and fails.
	 */
	public static class TemperatureUnit extends UnitBase {

		protected UnsupportedClassVersionError versionError;

		public TemperatureUnit() { setFactor(new BigDecimal("10")); }

		protected Short createStream() { return null; }

	}

	/**
	 * This method is static and reads no unit state; it always returns BigDecimal.ZERO.
	 */
	public static BigDecimal inputStream() { return BigDecimal.ZERO; }

}
