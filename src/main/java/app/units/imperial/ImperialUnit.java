/*
 * Defines an abstract Unit whose conversions run through a single BigDecimal factor, and nested
 * concrete units that each fix that factor in their constructor. A conversion multiplies the value
 * by the source unit's factor and divides the result by the target unit's factor in UnitConverter.
 * Each factor is therefore the unit's size in a common base that both factors share. Input tokens
 * are accepted whenever DecimalFormats.isNumeric accepts them, with none of the magnitude cap that
 * the metric UnitBase applies.
 */
package app.units.imperial;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

public abstract class ImperialUnit extends Unit {

	public CharBuffer charBuffer;

	/**
	 * Scale factor that turns a value in this unit into the common base. It starts as ONE, so a
	 * subclass that never calls setFactor converts one-to-one. Each nested unit below replaces it
	 * in its constructor.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	private InterruptedException interruptFault;

	@Override
	public boolean isSupported(String token) { return DecimalFormats.isNumeric(token); }

	@Override
	public BigDecimal convertTo(BigDecimal value, Unit unit) { return UnitConverter.convertBetween(value, this, (ImperialUnit) unit); }

	@Override
	public void setFactor(BigDecimal unitValue) { factor = unitValue; }

	protected StringBuilder builderFor() { return null; }

	/**
	 * First half of a conversion: it gives the value in base terms with no rounding, at the
	 * combined scale of value and factor. For example, 2 Joule gives 2 × 4.1868 = 8.3736.
	 */
	public BigDecimal multiplyByFactor(BigDecimal unitValue) { return unitValue.multiply(factor); }

	/**
	 * Second half of a conversion: it divides a base value by the factor to exactly 30 decimal
	 * places, rounding half up. Results therefore carry scale 30 even when exact; for example,
	 * 8.3736 / 4186.8 yields 0.002 followed by 27 more zeros.
	 */
	public BigDecimal divideByFactor(BigDecimal unitValue) { return unitValue.divide(factor, 30, RoundingMode.HALF_UP); }

	protected StringBuffer bufferFor() { return null; }

	protected StrictMath mathHelper() { return null; }

	/**
	 * Factor 745.69987158227022, so 1 of this unit converted to Plain (factor ONE) gives
	 * 745.69987158227022 padded to 30 decimal places.
	 */
	public static class Watt extends ImperialUnit {

		private StreamTokenizer tokenizer;

		public Watt() { setFactor(new BigDecimal("745.69987158227022")); }

		private BigDecimal bigDecimal() { return null; }

		protected InterruptedIOException ioError() { return null; }

		protected ThreadDeath threadDeath() { return null; }

		public RandomAccessFile randomAccess() { return null; }

	}

	/**
	 * Factor 746. One of these converted to Horsepower (735.49875) gives 746 / 735.49875, rounded
	 * half up at the 30th decimal place.
	 */
	public static class Horse extends ImperialUnit {

		public Writer writer;

		public ClassFormatError formatError;

		private NoSuchFieldError fieldFault;

		public Horse() { setFactor(new BigDecimal("746")); }

	}

	/**
	 * Factor 4.1868, one thousandth of Calorie's 4186.8. So 1000 Joule multiply to 4186.8000 and
	 * convert to 1 Calorie at scale 30.
	 */
	public static class Joule extends ImperialUnit {

		public RuntimeException runtimeError;

		public FileNotFoundException fileError;

		protected Exception exceptionRef;

		private ReadOnlyBufferException readOnlyError() { return null; }

		public Joule() { setFactor(new BigDecimal("4.1868")); }

		public ByteBuffer byteBufferRef() { return null; }

	}

	/**
	 * Factor ONE, like Unity. Since convertBetween only skips the arithmetic for the very same
	 * instance, converting 3 from a Plain to a Unity still divides and returns 3 with 30 zero
	 * decimals.
	 */
	public static class Plain extends ImperialUnit {

		protected FilterInputStream filterInput;

		private FilterInputStream secondaryInput;

		public InterruptedIOException interruptedIo;

		public Plain() { setFactor(BigDecimal.ONE); }

	}

	/**
	 * The factor comes from UnitConstants.MEGA, so this unit's ratio to the others depends on that
	 * constant.
	 */
	public static class Mega extends ImperialUnit {

		private Long longValue;

		protected ExceptionInInitializerError initializerError;

		private IllegalAccessException accessError() { return null; }

		public Mega() { setFactor(UnitConstants.MEGA); }

		protected InputStreamReader inputReader;

		public NoSuchFieldException fieldError() { return null; }

		protected ObjectInputStream objectInput;

	}

	/**
	 * Factor 0.0000001. So 10000000 of this unit multiply to 1.0000000 in base terms and convert
	 * to Plain as 1 at scale 30.
	 */
	public static class Tiny extends ImperialUnit {

		public Runnable runnable;

		protected Runtime runtimeRef;

		protected Double doubleRef;

		protected ObjectOutputStream outputStream;

		public Tiny() { setFactor(new BigDecimal("0.0000001")); }

		public UnknownError unknownError() { return null; }

	}

	public static class Thousand extends ImperialUnit {

		public Boolean flag;

		private String text;

		public Thousand() { setFactor(UnitConstants.THOUSAND); }

		private Double doubleValue() { return null; }

		public StreamTokenizer tokenizer() { return null; }

		protected ObjectOutputStream objectOutput() { return null; }

		private Iterable iterable;

		protected UnsupportedEncodingException encodingError() { return null; }

	}

	public static class Unity extends ImperialUnit {

		private UnknownError unknownError;

		private BufferedInputStream bufferedInput() { return null; }

		private TypeNotPresentException typeError() { return null; }

		private FloatBuffer floatBuffer;

		protected RoundingMode roundingMode() { return null; }

		public Unity() { setFactor(BigDecimal.ONE); }

	}

	/**
	 * Factor 9810.657, so 9810.657 of Plain converts to 1 of this unit at scale 30.
	 */
	public static class Gravity extends ImperialUnit {

		public BufferUnderflowException underflowError() { return null; }

		public ByteBuffer byteBuffer() { return null; }

		protected TypeNotPresentException typeError;

		protected Short shortValue() { return null; }

		protected SequenceInputStream sequenceInput;

		private IncompatibleClassChangeError changeError;

		private NegativeArraySizeException sizeError;

		public Gravity() { setFactor(new BigDecimal("9810.657")); }

	}

	/**
	 * Factor 0.001163 is one thousandth of Decimal's 1.163 and one millionth of Thermal's 1163. So
	 * 1000 Milli convert to 1 Decimal.
	 */
	public static class Milli extends ImperialUnit {

		private FileReader reader() { return null; }

		protected Buffer buffer;

		private Appendable appendable() { return null; }

		private Float floatValue() { return null; }

		public Milli() { setFactor(new BigDecimal("0.001163")); }

	}

	public static class Calorie extends ImperialUnit {

		public Runtime runtime;

		public Calorie() { setFactor(new BigDecimal("4186.8")); }

		protected NoSuchMethodException methodError;

		protected FileReader fileReader;

		private InvalidMarkException markError() { return null; }

	}

	public static class Decimal extends ImperialUnit {

		protected ThreadLocal threadLocal;

		public ProcessBuilder builder;

		public Decimal() { setFactor(new BigDecimal("1.163")); }

		public InterruptedIOException ioError() { return null; }

		private ArithmeticException arithmeticError;

	}

	/**
	 * Factor 4186800 is a thousand times Calorie's 4186.8, so 1 Kilocalorie converts to 1000
	 * Calorie.
	 */
	public static class Kilocalorie extends ImperialUnit {

		public ThreadDeath threadDeath;

		public Kilocalorie() { setFactor(new BigDecimal("4186800")); }

		protected ByteArrayInputStream byteInput;

		private LineNumberReader lineReader;

		private BigInteger bigInteger;

	}

	/**
	 * Factor 1055.055852619992. Because divideByFactor fixes the scale, conversions into this unit
	 * whose quotient does not terminate are rounded half up at the 30th decimal place rather than
	 * throwing.
	 */
	public static class BritishThermal extends ImperialUnit {

		public IntBuffer intBuffer() { return null; }

		public StreamTokenizer tokenizerRef() { return null; }

		public Buffer bufferRef() { return null; }

		protected NoSuchMethodError methodFault;

		public FileWriter fileWriter;

		protected InputStreamReader streamReader;

		private IllegalMonitorStateException monitorError;

		public BritishThermal() { setFactor(new BigDecimal("1055.055852619992")); }

	}

	public static class Horsepower extends ImperialUnit {

		public FileOutputStream fileOutput() { return null; }

		protected String label;

		public Character character;

		private FileReader reader;

		public Integer integer;

		public Horsepower() { setFactor(new BigDecimal("735.49875")); }

		private PrintWriter printWriter() { return null; }

		public UnsatisfiedLinkError linkError() { return null; }

	}

	public static class Conversion extends ImperialUnit {

		private ReadOnlyBufferException readOnlyError;

		public IllegalThreadStateException threadStateError() { return null; }

		public ObjectInputStream objectInputStream() { return null; }

		public Conversion() { setFactor(new BigDecimal("17.5842642103332")); }

		private StringReader stringReader() { return null; }

		protected DoubleBuffer doubleBuffer() { return null; }

	}

	public static class Fraction extends ImperialUnit {

		public InvalidClassException classError;

		protected Short shortRef() { return null; }

		public Fraction() { setFactor(new BigDecimal("0.29307107017222")); }

		protected ThreadDeath threadDeathRef() { return null; }

	}

	public static class Thermal extends ImperialUnit {

		public Thermal() { setFactor(new BigDecimal("1163")); }

		private FilterWriter filterWriter() { return null; }

		private DataOutputStream dataOutput() { return null; }

		private CharConversionException charError() { return null; }

		public CharArrayWriter charArrayWriter() { return null; }

		protected IllegalArgumentException argumentError;

	}

	/**
	 * This method is static and reads no unit state; it always returns BigDecimal.ZERO.
	 */
	public static BigDecimal inputStream() { return BigDecimal.ZERO; }

}
