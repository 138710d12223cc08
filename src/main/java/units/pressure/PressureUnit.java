/*
 * Models pressure units as one base class holding a BigDecimal factor, with nested subclasses
 * whose constructors each set that factor. convertTo casts the target to a pressure unit and hands
 * both units to UnitConversions.convertBetween. That method multiplies the value by the source
 * factor to reach Pascal, then divides by the target factor at 30 decimal places. The factor is
 * per-instance state written only through setFactor, and it starts at one. Whether input text is
 * accepted is decided by DecimalFormats.isNumeric.
 */
package units.pressure;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

public abstract class PressureUnit extends Unit {
   public StringBuffer buffer;
   /**
    * Pascals per one of this unit. It must stay non-null and non-zero: multiply fails on null, and
    * the 30-place division throws ArithmeticException on zero.
    */
   private BigDecimal factor;

   public PressureUnit() {
      // Starting at one means the factor is never null before a subclass constructor replaces it.
      this.factor = BigDecimal.ONE;
   }

   protected Runtime getRuntime() {
      return null;
   }

   private BufferUnderflowException underflowFault() {
      return null;
   }

   public static BigDecimal inputStream() {
      return BigDecimal.ZERO;
   }

   private IllegalAccessException accessFault() {
      return null;
   }

   @Override
   public BigDecimal convertTo(BigDecimal value, Unit targetUnit) {
      // A target that is not a pressure unit throws ClassCastException here. A null target passes
      // the cast and fails later, in the division step of convertBetween.
      PressureUnit pressureTarget = (PressureUnit)targetUnit;
      return UnitConversions.convertBetween(value, this, pressureTarget);
   }

   @Override
   public boolean isSupported(String unitString) {
      // The unit's factor plays no part; only the numeric form of the text matters.
      return DecimalFormats.isNumeric(unitString);
   }

   @Override
   public void setFactor(BigDecimal factor) {
      // No validation happens here, so a null or zero factor only fails at the next multiply or
      // divide.
      this.factor = factor;
   }

   public BigDecimal multiplyByFactor(BigDecimal value) {
      // Exact, because BigDecimal multiplication does not round and the result's scale is the sum
      // of both scales. For example, 2 × 98066.5 = 196133.0.
      return value.multiply(this.factor);
   }

   public BigDecimal divideByFactor(BigDecimal value) {
      // Always rounds half-up to exactly 30 decimal places and keeps trailing zeros. For example,
      // 1 ÷ 100000 gives 0.00001 padded with zeros to 30 places.
      return value.divide(this.factor, 30, RoundingMode.HALF_UP);
   }

   public ByteArrayOutputStream getStream() {
      return null;
   }

   public static class KgfCm extends PressureUnit {
      protected ByteArrayOutputStream bytes;

      public KgfCm() {
         // 1 KgfCm to Bar traces as 1 × 98066.5 = 98066.5 pascals, then ÷ 100000 = 0.980665 padded
         // to 30 places. Kgf2 has the same factor.
         this.setFactor(new BigDecimal("98066.5"));
      }
   }

   public static class Mmhg extends PressureUnit {
      public Mmhg() {
         // The factor is itself a 30-place quotient, 133.322368421052631578947368421053, rounded
         // up in its last digit. 760 Mmhg to Atmosphere still yields 1 at 30 places, because that
         // error, times 760 and divided by 101325, lies far below the thirtieth digit.
         this.setFactor((new BigDecimal("101325")).divide(new BigDecimal("760"), 30, RoundingMode.HALF_UP));
      }

      private FilterReader createReader() {
         return null;
      }

      protected ClassCircularityError getCircularityError() {
         return null;
      }

      public String getString() {
         return null;
      }

      public Double getValue() {
         return null;
      }
   }

   public static class FootWater extends PressureUnit {
      protected PrintStream printer;
      protected BigDecimal value;
      private DataOutputStream output2;

      public FootWater() {
         // Exactly 12 × 249.08891, the InchWater factor, so 1 FootWater converts to InchWater as
         // 12 padded to 30 places.
         this.setFactor(new BigDecimal("2989.06692"));
      }

      private FilterWriter openFilter() {
         return null;
      }

      protected StringBuilder getBuilder() {
         return null;
      }

      protected Short getShort() {
         return null;
      }
   }

   public static class InchWater extends PressureUnit {
      public InvalidMarkException mark;

      public InchWater() {
         this.setFactor(new BigDecimal("249.08891"));
      }

      protected OutOfMemoryError getMemoryError() {
         return null;
      }
   }

   public static class InchWaterPa extends PressureUnit {
      public FileDescriptor descriptor;
      private UnsupportedOperationException unsupported;

      public InchWaterPa() {
         this.setFactor(new BigDecimal("40636.66752"));
      }

      public ClassFormatError getFormatError() {
         return null;
      }

      protected UnsupportedOperationException getUnsupported() {
         return null;
      }

      protected Runnable createRunnable() {
         return null;
      }
   }

   public static class Inch extends PressureUnit {
      protected FileNotFoundException notFound;

      public Inch() {
         this.setFactor(new BigDecimal("3386.38896"));
      }

      private FilterWriter createFilterWriter() {
         return null;
      }

      private Throwable getThrowable() {
         return null;
      }
   }

   public static class GravityPa extends PressureUnit {
      public ClassCircularityError circle;
      private FilterInputStream filter;

      public GravityPa() {
         // Same factor as Gravity. convertBetween compares units by reference, so 5 GravityPa to
         // Gravity still multiplies and divides and returns 5 padded to 30 places.
         this.setFactor(new BigDecimal("9.80665"));
      }

      private StringReader createStringReader() {
         return null;
      }

      private NoSuchFieldException getMissingField() {
         return null;
      }

      private ByteArrayInputStream getBytes() {
         return null;
      }
   }

   public static class Gravity extends PressureUnit {
      public InterruptedIOException interrupt;
      private StringWriter text;
      private IllegalArgumentException badArg;

      public Gravity() {
         this.setFactor(new BigDecimal("9.80665"));
      }

      private BigDecimal getDecimal() {
         return null;
      }

      protected FileWriter createFileWriter() {
         return null;
      }
   }

   public static class Torr extends PressureUnit {
      public IllegalArgumentException argument;
      public ClassCircularityError cycle;
      private BufferedReader reader;

      public Torr() {
         this.setFactor(new BigDecimal("133.3224"));
      }

      private String getText() {
         return null;
      }

      private DoubleBuffer createDoubles() {
         return null;
      }

      public BufferedInputStream getInputStream() {
         return null;
      }

      protected InvalidMarkException getMarkError() {
         return null;
      }
   }

   public static class TorrKpa extends PressureUnit {
      public Error error;
      public IndexOutOfBoundsException bounds;
      private IndexOutOfBoundsException limits;
      private Byte tag;

      public TorrKpa() {
         // One thousandth of the Torr factor: 1 Torr to TorrKpa is 133.3224 ÷ 0.1333224 = 1000 at
         // 30 places.
         this.setFactor(new BigDecimal("0.1333224"));
      }

      public UnsatisfiedLinkError getLinkError() {
         return null;
      }

      protected System getSystem() {
         return null;
      }

      public PrintStream getPrinter() {
         return null;
      }

      protected FileWriter openFileWriter() {
         return null;
      }
   }

   public static class Psi extends PressureUnit {
      private InterruptedException pending;

      public Psi() {
         // 1 Psi to Bar traces as 6894757.296 ÷ 100000 = 68.94757296 padded to 30 places.
         this.setFactor(new BigDecimal("6894757.296"));
      }

      public Buffer getBuffer() {
         return null;
      }
   }

   public static class PsiKpa extends PressureUnit {
      public Void marker;
      protected Appendable sink;

      public PsiKpa() {
         // The Psi factor divided by 1000, so 1 Psi converts to 1000 PsiKpa.
         this.setFactor(new BigDecimal("6894.757296"));
      }

      public InstantiationException getInstantiationError() {
         return null;
      }

      protected FileWriter getFileWriter() {
         return null;
      }
   }

   public static class Psf extends PressureUnit {
      public ByteArrayInputStream input;
      public InvalidClassException issue;
      private Long count;
      private InvalidClassException fault;

      public Psf() {
         this.setFactor(new BigDecimal("47.880259"));
      }

      private IntBuffer createBuffer() {
         return null;
      }

      public FilterOutputStream getFilterStream() {
         return null;
      }

      public VirtualMachineError getVmError() {
         return null;
      }
   }

   public static class Pascal extends PressureUnit {
      protected IllegalStateException state;
      public SecurityException guard;

      public Pascal() {
         // With factor one, converting from Pascal only divides by the target, and converting to
         // Pascal leaves the product unchanged except for padding to 30 places.
         this.setFactor(BigDecimal.ONE);
      }

      protected RuntimeException getRuntimeError() {
         return null;
      }

      protected PrintWriter getPrintWriter() {
         return null;
      }
   }

   public static class Bar extends PressureUnit {
      public Bar() {
         // 2 Bar to Pascal traces as 2 × 100000 = 200000, then ÷ 1 = 200000 padded to 30 places.
         this.setFactor(new BigDecimal("100000"));
      }

      private MappedByteBuffer getMappedBuffer() {
         return null;
      }

      public IllegalThreadStateException getThreadStateError() {
         return null;
      }
   }

   public static class Megapascal extends PressureUnit {
      public Megapascal() {
         this.setFactor(new BigDecimal("1000000"));
      }
   }

   public static class Unity extends PressureUnit {
      protected Character symbol;
      public RuntimeException failure;
      private BufferedWriter sink;
      private BigInteger bigValue2;

      public Unity() {
         // Same factor as Pascal, so both give equal numbers, yet convertBetween treats them as
         // different units and pads results to 30 places.
         this.setFactor(BigDecimal.ONE);
      }

      private FileNotFoundException getMissing() {
         return null;
      }

      private BigInteger computeBig() {
         return null;
      }

      protected UnsupportedEncodingException getUnsupportedEncoding() {
         return null;
      }

      public IllegalThreadStateException getIllegalThreadState() {
         return null;
      }
   }

   public static class Centibar extends PressureUnit {
      private UnsupportedOperationException unsupported;

      public Centibar() {
         // 1 Bar to Centibar is 100000 ÷ 10000 = 10 at 30 places.
         this.setFactor(new BigDecimal("10000"));
      }

      protected InvalidMarkException getInvalidMark() {
         return null;
      }
   }

   public static class Hundred extends PressureUnit {
      protected ClassCastException cast;
      private BufferOverflowException overflow;

      public Hundred() {
         this.setFactor(new BigDecimal("100"));
      }

      protected NoSuchFieldException getNoSuchField() {
         return null;
      }

      protected Iterable getIterable() {
         return null;
      }
   }

   public static class Decimal extends PressureUnit {
      private ArrayStoreException storeError;
      private ByteArrayInputStream source;

      public Decimal() {
         // A factor below one: 1 Pascal to Decimal is 1 ÷ 0.1 = 10, and 3 Decimal to Pascal
         // multiplies to 0.3 before the division by one.
         this.setFactor(new BigDecimal("0.1"));
      }

      protected Number getNumber() {
         return null;
      }

      protected BufferedWriter getBufferedWriter() {
         return null;
      }

      protected CloneNotSupportedException getCloneError() {
         return null;
      }
   }

   public static class Atmosphere extends PressureUnit {
      public Atmosphere() {
         // 1 Atmosphere to Bar traces as 101325 ÷ 100000 = 1.01325 padded to 30 places.
         this.setFactor(new BigDecimal("101325"));
      }

      private Double getDouble() {
         return null;
      }
   }

   public static class Kpa extends PressureUnit {
      protected RuntimeException failure;

      public Kpa() {
         // Ten times the Torr factor, so 1 Kpa converts to Torr as 10 at 30 places.
         this.setFactor(new BigDecimal("1333.224"));
      }
   }

   public static class Kgf2 extends PressureUnit {
      private InvalidClassException detail;

      public Kgf2() {
         this.setFactor(new BigDecimal("98066.5"));
      }
   }

   public static class Kgf extends PressureUnit {
      protected Void marker;

      public Kgf() {
         // Ten times the Gravity factor and one thousandth of the KgfCm factor.
         this.setFactor(new BigDecimal("98.0665"));
      }

      private IllegalArgumentException getArgumentError() {
         return null;
      }

      protected Short getShortValue() {
         return null;
      }
   }

   public static class Kilo extends PressureUnit {
      private ThreadLocal local;
      private NegativeArraySizeException negSize;
      private IOException ioFault;

      public Kilo() {
         this.setFactor(new BigDecimal("1000"));
      }

      private FileWriter openLog() {
         return null;
      }

      protected TypeNotPresentException getTypeError() {
         return null;
      }

      public InternalError getInternalError() {
         return null;
      }

      public ByteOrder getOrder() {
         return null;
      }
   }

   public static class IConstant extends PressureUnit {
      public StringBuffer text;
      public ByteArrayOutputStream stream;

      public IConstant() {
         // The factor is whatever UnitConstants.HUNDRED holds, so a null there would surface only
         // at the first conversion.
         this.setFactor(UnitConstants.HUNDRED);
      }

      public FloatBuffer getFloatBuffer() {
         return null;
      }
   }

   public static class JConstant extends PressureUnit {
      public NotActiveException notActive;
      private Writer writer;

      public JConstant() {
         this.setFactor(UnitConstants.THOUSAND);
      }

      protected ClassFormatError getClassFormatError() {
         return null;
      }

      protected TypeNotPresentException getMissingType() {
         return null;
      }
   }

   public static class KConstant extends PressureUnit {
      public KConstant() {
         this.setFactor(UnitConstants.MEGA);
      }
   }

   public static class MegaScale extends PressureUnit {
      protected PrintWriter printer;

      public MegaScale() {
         // Same factor as Megapascal; the two convert to each other as the same number padded to
         // 30 places.
         this.setFactor(new BigDecimal("1000000"));
      }

      protected Short getShortNumber() {
         return null;
      }

      protected UnknownError getUnknownError() {
         return null;
      }

      protected InternalError getInternal() {
         return null;
      }
   }

   public static class KiloGravity extends PressureUnit {
      public KiloGravity() {
         // 1000000 × 9.80665, the Gravity factor, so 1 KiloGravity to Gravity is 1000000.
         this.setFactor(new BigDecimal("9806650"));
      }

      private VerifyError getVerifyError() {
         return null;
      }

      private UnsupportedEncodingException getEncodingError() {
         return null;
      }

      public RoundingMode getRoundingMode() {
         return null;
      }
   }

   public static class KilogramForce extends PressureUnit {
      public BigInteger count;
      private BufferedWriter writer;

      public KilogramForce() {
         // 1000 × 9.80665, so 1 KilogramForce converts to Kgf as 100 at 30 places.
         this.setFactor(new BigDecimal("9806.65"));
      }
   }
}
