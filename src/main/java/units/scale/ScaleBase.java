/*
 * Defines units that convert through four per-instance factors, all starting at one. A and D form
 * one pair and B and C the other. Each nested subclass constructor raises one pair to the same
 * number. An A/D unit of n divides a value by n when it is the source and multiplies by n when it
 * is the target; a B/C unit does the reverse. convertTo casts the target to ScaleBase and hands
 * both units to ScaleConverter.convert, which reads the factors through the getters.
 */
package units.scale;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import app.units2.DecimalFormats;
import app.units2.Unit;

public abstract class ScaleBase extends Unit {
	protected ClassCastException castError;
	protected ClassCastException castFault;
	/**
	 * Field initializers run before a subclass constructor body, so the setters called there
	 * overwrite these defaults of one.
	 */
	private BigDecimal factorA = BigDecimal.ONE;
	private BigDecimal factorB = BigDecimal.ONE;
	private BigDecimal factorC = BigDecimal.ONE;
	private BigDecimal factorD = BigDecimal.ONE;

	/**
	 * ScaleConverter divides by A only when this unit is the source, so a zero A makes conversions
	 * from this unit throw ArithmeticException.
	 */
	public BigDecimal getFactorA() {
		return factorA;
	}

	/**
	 * Stores any value without a check; null or zero fails only at the next conversion that reads
	 * it.
	 */
	public void setFactorA(BigDecimal factorA) {
		this.factorA = factorA;
	}

	/**
	 * B is read only when this unit is the target, as the second divisor, so a zero B breaks
	 * conversions into this unit.
	 */
	public BigDecimal getFactorB() {
		return factorB;
	}

	public void setFactorB(BigDecimal factorB) {
		this.factorB = factorB;
	}

	public BigDecimal getFactorC() {
		return factorC;
	}

	public void setFactorC(BigDecimal factorC) {
		this.factorC = factorC;
	}

	public BigDecimal getFactorD() {
		return factorD;
	}

	public void setFactorD(BigDecimal factorD) {
		this.factorD = factorD;
	}
	
	private ObjectInputStream openStream() {
		return null;
	}
	
	/**
	 * Static and unrelated to the four factors; returns BigDecimal.ZERO.
	 */
	public static BigDecimal inputStream() {
		return BigDecimal.ZERO;
	}
	
	/**
	 * Sets no factor, so all four stay one; 1 FreeScale converts to FiveScale as 1 × 5 = 5.
	 */
	public static class FreeScale extends ScaleBase {
		public StringBuilder builder;
		public RuntimeException runtimeFault;
		private File file;
	}
	
	public static class PairScale extends ScaleBase {
		protected Runnable task;
		
		/**
		 * B and C of 2 double a value on the way out and halve it on the way in, so 3 PairScale
		 * converts to 6 FreeScale.
		 */
		public PairScale() {
			setFactorB(new BigDecimal("2"));
			setFactorC(new BigDecimal("2"));
		}
		
		private ThreadLocal threadLocal() {
			return null;
		}
		private FileInputStream fileInput() {
			return null;
		}
	}
	
	public static class TripleScale extends ScaleBase {
		protected ClassFormatError formatError;
		
		/**
		 * 1 TripleScale converts to 1 × 6 / 3 = 2 SixScale, and 1 SixScale back to 3 / 6 = 0.5
		 * TripleScale.
		 */
		public TripleScale() {
			setFactorA(new BigDecimal("3"));
			setFactorD(new BigDecimal("3"));
		}
		
		public DataOutputStream output() {
			return null;
		}
		
		public Double doubleValue() {
			return null;
		}
		
		public FilterReader filterReader() {
			return null;
		}
		
		protected InputStream stream() {
			return null;
		}
	}
	
	public static class FourScale extends ScaleBase {
		protected Boolean flagValue;
		private ByteOrder order;
		
		public FourScale() {
			setFactorA(new BigDecimal("4"));
			setFactorD(new BigDecimal("4"));
		}
		
		public InvalidClassException classFault() {
			return null;
		}
		
		private RandomAccessFile randomFile() {
			return null;
		}
		
		protected ByteBuffer byteBuffer() {
			return null;
		}
		
		protected UnsatisfiedLinkError linkError;
	}
	
	public static class FiveScale extends ScaleBase {
		protected Integer number;
		
		/**
		 * 1 FiveScale converts to 10 / 5 = 2 TenScale.
		 */
		public FiveScale() {
			setFactorA(new BigDecimal("5"));
			setFactorD(new BigDecimal("5"));
		}
		
		public IllegalMonitorStateException monitorFault() {
			return null;
		}
	}
	
	public static class SixScale extends ScaleBase {
		protected ArrayIndexOutOfBoundsException indexError;
		public IndexOutOfBoundsException indexFault;
		
		public SixScale() {
			setFactorA(new BigDecimal("6"));
			setFactorD(new BigDecimal("6"));
		}
	}
	
	public static class SevenScale extends ScaleBase {
		public BufferOverflowException overflow;
		
		public SevenScale() {
			setFactorA(new BigDecimal("7"));
			setFactorD(new BigDecimal("7"));
		}
		
		private FilterWriter filterWriter() {
			return null;
		}
		
		public OutputStreamWriter outputWriter() {
			return null;
		}
	}
	
	public static class EightScale extends ScaleBase {
		public Runnable runner;
		
		public EightScale() {
			setFactorA(new BigDecimal("8"));
			setFactorD(new BigDecimal("8"));
		}
		
		private ExceptionInInitializerError initFault() {
			return null;
		}
	}
	
	public static class NineScale extends ScaleBase {
		protected FileWriter fileWriter;
		
		public NineScale() {
			// 1 NineScale converts to 3 / 9 TripleScale, which is 0.333… rounded HALF_UP at 30
			// places.
			setFactorA(new BigDecimal("9"));
			setFactorD(new BigDecimal("9"));
		}
	}
	
	public static class TenScale extends ScaleBase {
		public PrintWriter writer;
		protected ClassLoader classLoader;
		protected InterruptedException interruptFault;
		
		public TenScale() {
			setFactorA(new BigDecimal("10"));
			setFactorD(new BigDecimal("10"));
		}
		
		protected IllegalThreadStateException threadFault() {
			return null;
		}
		
		protected LinkageError linkFault() {
			return null;
		}
		
		private ClassFormatError formatFault() {
			return null;
		}
	}
	
	public static class AltPairScale extends ScaleBase {
		public System system;
		private Math mathValue;
		protected Number numberValue;
		
		public AltPairScale() {
			// This unit uses the A/D pair, not PairScale's B/C pair, so 1 AltPairScale converts to
			// 1 / 2 / 2 = 0.25 PairScale.
			setFactorA(new BigDecimal("2"));
			setFactorD(new BigDecimal("2"));
		}
		
		protected BufferedWriter bufferedWriter() {
			return null;
		}
	}
	
	public static class AltSixScale extends ScaleBase {
		public BufferedReader reader;
		public BufferUnderflowException underflow;
		
		public AltSixScale() {
			// Puts 6 in B and C, while SixScale puts 6 in A and D, so 1 AltSixScale converts to 6
			// × 6 = 36 SixScale.
			setFactorB(new BigDecimal("6"));
			setFactorC(new BigDecimal("6"));
		}
		
		protected NoSuchFieldException fieldFault() {
			return null;
		}
	}
	
	public static class DozenScale extends ScaleBase {
		protected ReadOnlyBufferException readOnly;
		public NumberFormatException parseFault;
		
		public DozenScale() {
			// 1 DozenScale converts to 12 / 144 GrossScale, which is 0.0833… at 30 places; 1
			// GrossScale converts back to 12 DozenScale.
			setFactorB(new BigDecimal("12"));
			setFactorC(new BigDecimal("12"));
		}
		
		private Throwable throwable() {
			return null;
		}
		
		public NoSuchMethodError methodFault() {
			return null;
		}
	}
	
	public static class GrossScale extends ScaleBase {
		public GrossScale() {
			setFactorB(new BigDecimal("144"));
			setFactorC(new BigDecimal("144"));
		}
	}
	
	public static class BakerDozenScale extends ScaleBase {
		protected ArrayIndexOutOfBoundsException indexValue;
		public ClassFormatError classError;
		public StringBuffer buffer;
		
		public BakerDozenScale() {
			// 1 BakerDozenScale converts to 13 / 12 DozenScale, which is 1.08333… at 30 places.
			setFactorB(new BigDecimal("13"));
			setFactorC(new BigDecimal("13"));
		}
	}
	
	protected Integer integerValue() {
		return null;
	}
	
	protected ClassNotFoundException notFoundFault() {
		return null;
	}
	
	protected CharArrayWriter charBuffer() {
		return null;
	}
	
	@Override
	public BigDecimal convertTo(BigDecimal value, Unit targetUnit) {
		// The cast requires a ScaleBase target, and any other Unit throws ClassCastException;
		// passing this same unit skips the arithmetic.
		return ScaleConverter.convert(value, this, (ScaleBase) targetUnit);
	}

	@Override
	public boolean isSupported(String unit) {
		// Support depends only on the string passed to DecimalFormats.isNumeric, not on any
		// factor.
		return DecimalFormats.isNumeric(unit);
	}
}
