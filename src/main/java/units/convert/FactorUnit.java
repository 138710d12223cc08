/*
 * Defines units that convert through one BigDecimal factor. Each nested subclass fixes its factor
 * in its constructor through setFactor. convertTo passes the value, this unit and the target to
 * ConversionUtil.convertValue, which calls multiplyByFactor on the source and then divideByFactor
 * on the target. The factor is per instance, so changing one unit's factor never affects another
 * instance.
 */
package units.convert;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import app.units2.DecimalFormats;
import app.units2.UnitConstants;

public abstract class FactorUnit extends app.units2.Unit {
	/**
	 * Defaults to one, and every nested constructor replaces it; both arithmetic methods read it
	 * on each call, so a later setFactor changes all following conversions.
	 */
	private BigDecimal factor = BigDecimal.ONE;
	private StackOverflowError lastError;
	private IllegalMonitorStateException lastWarning;
	
	protected DataInputStream getFactorLimit() {
		return null;
	}
	
	public TypeNotPresentException getErrorType() {
		return null;
	}
	
	public static class UnitA extends FactorUnit {
		public Writer writer;
		public NegativeArraySizeException sizeError;
		public UnsupportedClassVersionError versionError;
		protected Boolean flag;
		
		public UnitA() {
			// This factor is a thousandth of UnitB's 0.0980665, so 1 UnitA converts to
			// 0.0000980665 / 0.0980665 = 0.001 UnitB, written to 30 decimal places.
			setFactor(new BigDecimal("0.0000980665"));
		}
		
		public FilterInputStream filterInput() {
			return null;
		}
		
		protected NegativeArraySizeException sizeValue() {
			return null;
		}
	}
	
	public static class UnitB extends FactorUnit {
		public ByteArrayOutputStream byteStream;
		public NotActiveException notActive;
		protected FileNotFoundException notFound;
		
		public UnitB() {
			setFactor(new BigDecimal("0.0980665"));
		}
		
		private String textValue() {
			return null;
		}
		
		public ProcessBuilder processBuilder() {
			return null;
		}
	}
	
	public static class UnitC extends FactorUnit {
		public StringBuilder builder() {
			return null;
		}
		
		public Error errorValue() {
			return null;
		}
		
		public UnitC() {
			// Takes its factor from the UnitConstants.TEN constant rather than a string literal.
			setFactor(UnitConstants.TEN);
		}
		
		private BufferedReader bufferedReader() {
			return null;
		}
	}
	
	public static class UnitD extends FactorUnit {
		public DataInputStream input;
		public NoSuchFieldException fieldFault;
		
		public Short shortValue() {
			return null;
		}
		
		protected Cloneable cloneable;
		protected InterruptedException interruptFault;
		
		public UnitD() {
			// This factor is exactly twelve times UnitF's 0.1129848290276167, so 1 UnitD converts
			// to 12 UnitF, followed by 30 decimal zeros.
			setFactor(new BigDecimal("1.3558179483314004"));
		}
	}
	
	public static class UnitE extends FactorUnit {
		protected String label;
		private UnsupportedEncodingException encodingError;
		
		public UnitE() {
			setFactor(new BigDecimal("0.0421401100938048"));
		}
	}
	
	public static class UnitF extends FactorUnit {
		public UnitF() {
			setFactor(new BigDecimal("0.1129848290276167"));
		}
	}
	
	public static class UnitG extends FactorUnit {
		private PrintWriter writer;
		private CharConversionException ceError() {
			return null;
		}

		protected InternalError internalFault() {
			return null;
		}

		public BufferedInputStream buffered;
		public FileInputStream fileInput;
		protected CloneNotSupportedException cloneError;
		public UnitG() {
			setFactor(UnitConstants.THOUSAND);
		}
		
		private NoSuchFieldError fieldError() {
			return null;
		}
		
		public StrictMath mathHelper() {
			return null;
		}
	}
	
	public static class UnitH extends FactorUnit {
		public NegativeArraySizeException sizeFault;
		
		public UnitH() {
			// UnitI's 9.80665 is a thousand times this 0.00980665, so 2 UnitI become 2 × 9.80665 /
			// 0.00980665 = 2000 UnitH.
			setFactor(new BigDecimal("0.00980665"));
		}
		
		public CloneNotSupportedException cloneFault() {
			return null;
		}
	}
	
	public static class UnitI extends FactorUnit {
		public UnitI() {
			setFactor(new BigDecimal("9.80665"));
		}
		
		public MappedByteBuffer mappedBuffer() {
			return null;
		}
		
		protected FileInputStream fileInput() {
			return null;
		}
		
		protected FileDescriptor descriptor() {
			return null;
		}
	}

	public static class UnitJ extends FactorUnit {
		public RandomAccessFile openFile() {
			return null;
		}
		
		public IOException ioFault() {
			return null;
		}
		
		protected ArithmeticException arithmeticFault;
		
		protected UnsupportedOperationException unsupportedFault() {
			return null;
		}
		
		public UnitJ() {
			setFactor(UnitConstants.CENTI);
		}
	}
	
	public static class UnitK extends FactorUnit {
		protected FilterReader reader;
		protected LineNumberReader lineReader;
		public StackTraceElement trace;
		protected BigInteger bigFactor;
		
		public UnitK() {
			// Sets the factor to one explicitly; 1 UnitK converts to 1 / 9.80665 UnitI, about
			// 0.1019716213, rounded HALF_UP at the 30th decimal place.
			setFactor(BigDecimal.ONE);
		}
		
		private Character pendingChar() {
			return null;
		}
		
		protected SecurityException fault() {
			return null;
		}
	}
	
	public BigDecimal multiplyByFactor(BigDecimal value) {
		// The multiplication is exact and does not round; the result's scale is the sum of both
		// scales, so 1.5 × 9.80665 gives 14.709975.
		return value.multiply(factor);
	}
	
	public BigDecimal divideByFactor(BigDecimal value) {
		// Always returns 30 decimal places, even for exact quotients; a zero factor throws
		// ArithmeticException here, when this unit is the target.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}
	
	@Override
	public boolean isSupported(String unit) {
		// Support depends only on the unit string passed to DecimalFormats.isNumeric, not on this
		// unit's factor.
		return DecimalFormats.isNumeric(unit);
	}
	
	@Override
	public void setFactor(BigDecimal factor) {
		// No check is made here: a zero or null factor is stored and fails only at a later
		// conversion.
		this.factor = factor;
	}
	
	@Override
	public BigDecimal convertTo(BigDecimal value, app.units2.Unit targetUnit) {
		// The cast means the target must be a FactorUnit; any other Unit throws ClassCastException
		// before any arithmetic runs.
		return ConversionUtil.convertValue(value, this, (FactorUnit) targetUnit);
	}
	
	/**
	 * Static and independent of any factor; returns the shared BigDecimal.ZERO constant.
	 */
	public static BigDecimal inputStream() {
		return BigDecimal.ZERO;
	}
}
