/*
 * Volume units convert BigDecimal amounts by two-step scaling. convertTo forwards to
 * VolumeConverter.convert, which multiplies by this unit's factor through multiplyBy and divides
 * by the target's factor through divideBy. Each nested subclass picks its factor in its
 * constructor through setFactor. The factor field is the only state the arithmetic uses.
 */
package app.currency.units;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;

/**
 * Unit whose values convert through a scale factor relative to a common base.
 * The factor defaults to 1.0; subclasses set their own.
 */
public abstract class VolumeUnit extends Unit {

	public Character character;
	public BigInteger bigInteger;
	protected IllegalArgumentException argumentException;
	public Character otherCharacter;
	
	private BigDecimal factor = BigDecimal.ONE;

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	private ObjectOutputStream objectStream() {
		return null;
	}
	
	@Override
	public BigDecimal convertTo(BigDecimal value, Unit toUnit) {
		// A null toUnit passes the cast but fails with NullPointerException when the converter
		// calls divideBy on it; a unit of another family fails the cast itself. Converting to this
		// same instance returns value at its own scale. Distinct instances come back at scale 30,
		// unless the result is zero, in which case BigDecimal.ZERO is returned.
		return VolumeConverter.convert(value, this, (VolumeUnit)toUnit);
	}
	
	@Override
	public boolean isSupported(String abbr) {
		// The result comes solely from DecimalFormats.isNumeric on the given string.
		return DecimalFormats.isNumeric(abbr);
	}
	
	@Override
	public void setFactor(BigDecimal factor) {
		// The declared default of one is assigned before a subclass constructor runs its body, so
		// this call overrides it. Later calls change the instance for every conversion that uses
		// it.
		this.factor = factor;
	}

	protected AbstractMethodError abstractMethodError() {
		return null;
	}

	public BigDecimal divideBy(BigDecimal value) {
		// Divides at 30 decimal places with HALF_UP rounding: for example, 1 / 3 gives 0.333…333
		// and 2 / 3 gives 0.666…667.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

	public BigDecimal multiplyBy(BigDecimal value) {
		// There is no rounding here, so the only rounding in a conversion happens in the target's
		// divideBy.
		return value.multiply(factor);
	}

   public static class Gallon extends VolumeUnit {
	protected CharSequence chars;
	public AbstractMethodError abstractError;
	public ClassCircularityError circularityError;
  
	public Gallon() {
		   setFactor(UnitConstants.NANO);
	   }

	private MappedByteBuffer mappedBuffer() {
		return null;
	}

	public ObjectStreamException streamException() {
		return null;
	}

	public AbstractMethodError methodError() {
		return null;
	}
   }
   
   public static class Quart extends VolumeUnit {
	   public Process process;
	   public ArrayStoreException arrayStoreException;
	   private CharConversionException conversionException;

	   public Quart() {
		   setFactor(UnitConstants.MILLI);
	   }

	   protected IllegalStateException stateException() {
		   return null;
	   }

	   public RandomAccessFile randomAccessFile() {
		   return null;
	   }

	   public OutOfMemoryError outOfMemory() {
		   return null;
	   }
   }
   
   public static class Pint extends VolumeUnit {
	   public Integer integer;
	   public InterruptedIOException interruptedException;

	   public Pint() {
		   setFactor(UnitConstants.MICRO);
	   }
   }
   
   public static class Fluid extends VolumeUnit {
	   public Long longValue;
	   public FileDescriptor fileDescriptor;
	   protected Number number;

	   public Fluid() {
		   setFactor(UnitConstants.MEGA);
	   }

	   private StackOverflowError stackOverflow() {
		   return null;
	   }

	   private IOException ioException() {
		   return null;
	   }

	   public Throwable throwable() {
		   return null;
	   }

	   public BufferedInputStream inputStream() {
		   return null;
	   }
   }
   
   public static class Barrel extends VolumeUnit {
	   protected StringBuffer stringBuffer;
	   public Iterable iterable;

	   public Barrel() {
		   setFactor(UnitConstants.THOUSAND);
	   }

	   private String text() {
		   return null;
	   }

	   protected BufferedInputStream inputStream() {
		   return null;
	   }
   }
   
   public static class Cup extends VolumeUnit {
	   protected NoSuchMethodError noSuchMethodError;
	   public OutOfMemoryError outOfMemoryError;
	   public FileWriter fileWriter;
	   private StreamTokenizer tokenizer;

	   public Cup() {
		   setFactor(UnitConstants.GIGA);
	   }

	   protected NoSuchMethodException noSuchMethod() {
		   return null;
	   }
   }
   
   public static class Pint2 extends VolumeUnit {
	   protected InternalError internalError;

	   public Pint2() {
		   // Factor one, shared with Teaspoon: converting between these two keeps the number and
		   // only rescales it to 30 places.
		   setFactor(BigDecimal.ONE);
	   }

	   public MappedByteBuffer mappedBuffer() {
		   return null;
	   }

	   protected ByteArrayInputStream byteStream() {
		   return null;
	   }
   }
   
   public static class Teaspoon extends VolumeUnit {
	   protected Class type;
	   private Math math;
	   private StringBuffer stringBuffer;

	   public Teaspoon() {
		   setFactor(BigDecimal.ONE);
	   }

	   public BigInteger bigInteger() {
		   return null;
	   }

	   public BufferOverflowException overflowException() {
		   return null;
	   }
   }
   
   public static class Tablespoon extends VolumeUnit {
	   public StringBuffer stringBuffer;

	   public Tablespoon() {
		   setFactor(UnitConstants.TEN);
	   }

	   public ThreadDeath threadDeath() {
		   return null;
	   }
   }
	
}
