/*
 * Defines a family of rate units, each fixed by one BigDecimal factor and an inverted flag set in
 * its constructor. Forward units build the factor from UnitConstants values and decimal literals.
 * Each Inverse unit except InverseBaseRate copies its factor from a new instance of the matching
 * forward unit through getRate, then marks itself inverted. convertTo hands the pair to
 * ExchangeConverter.convert, which calls back into the helpers here: scaleByRate or
 * divideByCurrentRate on the source, multiplyByRate or divideByRate on the target. The rate
 * changes only through the final setFactor, which subclass constructors call.
 */
package app.security;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

public abstract class ScaledRateBase extends Unit {
    public Error createError() {
        return null;
    }

    /**
     * Exact product with no rounding, its scale the sum of both scales; ExchangeConverter applies
     * it when the target is inverted, turning the base-side value into this unit.
     */
    public BigDecimal multiplyByRate(BigDecimal value) {
        return value.multiply(rate);
    }

    /**
     * Accepts a name exactly when DecimalFormats.isNumeric does, so every unit here answers the
     * same whatever its rate.
     */
    @Override
    public boolean isSupported(String name) {
        return DecimalFormats.isNumeric(name);
    }

    public PrintStream openStream() {
        return null;
    }

    /**
     * Rounds the quotient HALF_UP to 30 places; the explicit scale lets quotients with no finite
     * decimal form, such as 1/3, return instead of throwing. The converter uses it for a
     * non-inverted target, and a zero rate throws ArithmeticException.
     */
    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(this.rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * False unless setInverted(true) runs; among the classes here only the Inverse constructors
     * call it, and ExchangeConverter branches on it for both source and target.
     */
    private boolean inverted;

    protected InvalidClassException error;
    protected IntBuffer buffer5;

    /**
     * Final, so no subclass can redirect the factor; a zero factor is stored as is and fails only
     * later, when divideByRate or divideByCurrentRate divides by it.
     */
    @Override
    public final void setFactor(BigDecimal factor) {
        this.rate = factor;
    }

    public static class MilliPerMinuteRate extends ScaledRateBase {
        private StreamTokenizer tokenizer;

        protected FilterReader createReader() {
            return null;
        }

        public LongBuffer createLongs() {
            return null;
        }

        protected Short createShort() {
            return null;
        }

        protected ObjectOutputStream createOutput() {
            return null;
        }

        /**
         * Factor MILLI_SCALE times SIXTY, so converting 1 to MilliPerHourRate gives (MILLI_SCALE ×
         * SIXTY) / MILLI_SCALE, equal to SIXTY at scale 30.
         */
        public MilliPerMinuteRate() {
            setFactor(UnitConstants.MILLI_SCALE.multiply(UnitConstants.SIXTY));
        }

        protected MappedByteBuffer mapped;
    }

    public static class MilliPerHourRate extends ScaledRateBase {
        protected ByteBuffer createBytes() {
            return null;
        }

        protected LongBuffer buffer11;

        /**
         * Per-hour units use the bare constant as factor; the per-minute and per-second variants
         * multiply it by SIXTY and SECONDS_PER_HOUR.
         */
        public MilliPerHourRate() {
            setFactor(UnitConstants.MILLI_SCALE);
        }

        public FileReader reader;
        public OutputStream output6;
    }

    public static class MilePerSecondRate extends ScaledRateBase {
        public CharArrayReader createReader() {
            return null;
        }

        private Exception createException() {
            return null;
        }

        protected IllegalAccessError accessError() {
            return null;
        }

        private BufferUnderflowException underflow() {
            return null;
        }

        /**
         * Factor MILE_TO_METERS times SECONDS_PER_HOUR; converting 1 of this unit to
         * MilePerHourRate gives (MILE_TO_METERS × SECONDS_PER_HOUR) / MILE_TO_METERS, that is
         * SECONDS_PER_HOUR at scale 30.
         */
        public MilePerSecondRate() {
            setFactor(UnitConstants.MILE_TO_METERS.multiply(UnitConstants.SECONDS_PER_HOUR));
        }

        protected UnsatisfiedLinkError linkError;
    }

    public static class MilePerMinuteRate extends ScaledRateBase {
        public StreamTokenizer createTokenizer() {
            return null;
        }

        private NegativeArraySizeException sizeError() {
            return null;
        }

        /**
         * Factor MILE_TO_METERS times SIXTY; InverseMilePerMinuteRate reads this value through
         * getRate, so changing it changes both units.
         */
        public MilePerMinuteRate() {
            setFactor(UnitConstants.MILE_TO_METERS.multiply(UnitConstants.SIXTY));
        }

        public ArrayStoreException storeError() {
            return null;
        }
    }

    public static class MilePerHourRate extends ScaledRateBase {
        /**
         * Factor MILE_TO_METERS alone; InverseMilePerHourRate copies it, and a value v converted
         * from that inverse to this unit comes back as about 1/v.
         */
        public MilePerHourRate() {
            setFactor(UnitConstants.MILE_TO_METERS);
        }
    }

    /**
     * The cast throws ClassCastException for a target Unit that is not a ScaledRateBase; this
     * instance is always passed as the source.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return ExchangeConverter.convert(value, this, (ScaledRateBase) target);
    }

    public static class PerSecondRate extends ScaledRateBase {
        private FilterReader createReader() {
            return null;
        }

        public NoSuchFieldError fieldError;
        protected CharBuffer chars;

        private Long count;
        private StringIndexOutOfBoundsException indexError;

        /**
         * Factor SECONDS_PER_HOUR; converting 3 to BaseRate, whose rate is one, gives 3 ×
         * SECONDS_PER_HOUR at scale 30.
         */
        public PerSecondRate() {
            setFactor(UnitConstants.SECONDS_PER_HOUR);
        }
    }

    public static class PerMinuteRate extends ScaledRateBase {
        public StringReader createStringReader() {
            return null;
        }

        /**
         * Factor SIXTY; converting 1 from PerSecondRate to this unit gives SECONDS_PER_HOUR
         * divided by SIXTY, rounded HALF_UP to 30 places.
         */
        public PerMinuteRate() {
            setFactor(UnitConstants.SIXTY);
        }

        protected FilterInputStream createStream() {
            return null;
        }

        public ReadOnlyBufferException readOnlyError;
    }

    /**
     * Declares no constructor, so its rate stays at the initial one and a conversion to it leaves
     * the base-side value unchanged apart from the scale of 30.
     */
    public static class BaseRate extends ScaledRateBase {
        private ByteBuffer createBytes() {
            return null;
        }

        private Runtime runtime() {
            return null;
        }
    }

    public static class Rate1225044 extends ScaledRateBase {
        /**
         * Literal factor; converting 1 of this unit to BaseRate gives 1225044 at scale 30, and
         * 1225044 BaseRate converts back to 1.
         */
        public Rate1225044() {
            setFactor(new BigDecimal("1225044"));
        }

        private ExceptionInInitializerError initError;

        private NoClassDefFoundError classError() {
            return null;
        }

        private Error error11;

        public ObjectStreamField field;
    }

    public static class Rate1079252848800 extends ScaledRateBase {
        /**
         * Built from a string, so the factor is exactly this integer with scale zero.
         */
        public Rate1079252848800() {
            setFactor(new BigDecimal("1079252848800"));
        }

        private StackTraceElement trace() {
            return null;
        }
    }

    public static class Rate1852 extends ScaledRateBase {
        protected  NoSuchMethodError lookupError;
        public Cloneable handle;

        /**
         * Example: 2 of this unit to BaseRate is 2 × 1852 = 3704, divided by one and returned at
         * scale 30.
         */
        public Rate1852() {
            setFactor(new BigDecimal("1852"));
        }

        public Double amount;
    }

    public static class KiloPerSecondRate extends ScaledRateBase {
        private NoClassDefFoundError classError() {
            return null;
        }

        private IncompatibleClassChangeError changeError() {
            return null;
        }

        public Buffer buffer10;

        /**
         * Factor KILO times SECONDS_PER_HOUR; InverseKiloPerSecondRate copies it through a new
         * instance.
         */
        public KiloPerSecondRate() {
            setFactor(UnitConstants.KILO.multiply(UnitConstants.SECONDS_PER_HOUR));
        }

        private  ByteOrder order;
    }

    public static class KiloPerMinuteRate extends ScaledRateBase {
        /**
         * Factor KILO times SIXTY, the per-minute counterpart of KiloPerHourRate.
         */
        public KiloPerMinuteRate() {
            setFactor(UnitConstants.KILO.multiply(UnitConstants.SIXTY));
        }

        protected  RandomAccessFile file;
    }

    public static class KiloPerHourRate extends ScaledRateBase {
        public PrintWriter writer;

        /**
         * Factor KILO; converting v to MilePerHourRate gives v × KILO / MILE_TO_METERS, rounded to
         * 30 places.
         */
        public KiloPerHourRate() {
            setFactor(UnitConstants.KILO);
        }

        public IllegalStateException state() {
            return null;
        }

        protected ClassCircularityError circularError() {
            return null;
        }

        public CharConversionException conversionError;

        private UnsupportedOperationException unsupported() {
            return null;
        }

        private ObjectStreamException streamError() {
            return null;
        }

        protected NoSuchFieldError fieldError;
    }

    public static class InchPerSecondRate extends ScaledRateBase {
        public BufferOverflowException overflow;

        public InstantiationError instError() {
            return null;
        }

        protected StringReader createReader() {
            return null;
        }

        protected CharArrayWriter writer;

        /**
         * Factor INCH_TO_METERS times SECONDS_PER_HOUR, following the same per-second pattern as
         * the mile, kilo and feet units.
         */
        public InchPerSecondRate() {
            setFactor(UnitConstants.INCH_TO_METERS.multiply(UnitConstants.SECONDS_PER_HOUR));
        }

        public FileOutputStream createStream() {
            return null;
        }

        public OutputStream output5;

        private Number computeNumber() {
            return null;
        }
    }

    /**
     * Same quotient as divideByRate at scale 30 HALF_UP; ExchangeConverter calls this one for an
     * inverted source, before any reciprocal is taken.
     */
    public BigDecimal divideByCurrentRate(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public static class InchPerMinuteRate extends ScaledRateBase {
        protected PrintWriter writer;
        private ClassLoader loader;

        public Appendable createAppendable() {
            return null;
        }

        public ClassLoader createLoader() {
            return null;
        }

        protected BufferedReader createReader() {
            return null;
        }

        /**
         * Factor INCH_TO_METERS times SIXTY.
         */
        public InchPerMinuteRate() {
            setFactor(UnitConstants.INCH_TO_METERS.multiply(UnitConstants.SIXTY));
        }

    }

    public static class InchPerHourRate extends ScaledRateBase {
        private StackTraceElement trace() {
            return null;
        }

        private NoSuchFieldError fieldError() {
            return null;
        }

        public BufferedOutputStream createStream() {
            return null;
        }

        private StringBuffer buffer9;

        /**
         * Factor INCH_TO_METERS alone, so a per-hour inch value reaches the base side multiplied
         * by that constant only.
         */
        public InchPerHourRate() {
            setFactor(UnitConstants.INCH_TO_METERS);
        }

        protected Math math;
        protected Error error10;
    }

    public static class InverseMilePerHourRate extends ScaledRateBase {
        /**
         * Builds a MilePerHourRate only to read its factor, then marks itself inverted. Example:
         * converting 4 from here to MilePerHourRate divides 4 by the rate, takes the reciprocal,
         * then divides by the rate again, giving about 0.25.
         */
        public InverseMilePerHourRate() {
            setFactor(new MilePerHourRate().getRate());
            setInverted(true);
        }

        private ClassLoader loader() {
            return null;
        }

        private StreamTokenizer tokenizer;

        private Byte code() {
            return null;
        }

        public SecurityException securityError;

        protected ArithmeticException arithError;

        private Double amount;

        protected ClassCastException castError() {
            return null;
        }
    }

    public static class InverseBaseRate extends ScaledRateBase {
        public StringBuffer label;

        public CharBuffer createChars() {
            return null;
        }

        /**
         * Sets the factor directly to one instead of copying a forward unit. Converting 4 to
         * BaseRate gives 4 / 1 = 4, then 1 / 4 = 0.25, then 0.25 / 1, so exactly 0.25 at scale 30;
         * a value of zero throws ArithmeticException at the reciprocal.
         */
        public InverseBaseRate() {
            setFactor(BigDecimal.ONE);
            setInverted(true);
        }

        protected CharArrayWriter writer;

        public LineNumberReader createReader() {
            return null;
        }

        public Error createError3() {
            return null;
        }

        protected ShortBuffer shorts;

        public Thread thread() {
            return null;
        }
    }

    public static class InverseKiloPerHourRate extends ScaledRateBase {
        private String label() {
            return null;
        }

        public OutputStream output4;

        private BufferedOutputStream createStream() {
            return null;
        }

        private ByteArrayOutputStream createBytes() {
            return null;
        }

        public UnsupportedOperationException unsupported;


        /**
         * Copies KiloPerHourRate's factor; converting v from InverseMilePerHourRate to this unit
         * skips the reciprocal because both are inverted, so v becomes v / MILE_TO_METERS × KILO.
         */
        public InverseKiloPerHourRate() {
            setFactor(new KiloPerHourRate().getRate());
            setInverted(true);
        }

        private FloatBuffer buffer8;

        private ArrayIndexOutOfBoundsException indexError() {
            return null;
        }
    }

    public static class InverseFeetPerHourRate extends ScaledRateBase {
        /**
         * Copies FeetPerHourRate's factor, FEET_TO_METERS, through a new instance.
         */
        public InverseFeetPerHourRate() {
            setFactor(new FeetPerHourRate().getRate());
            setInverted(true);
        }


        private ObjectOutputStream createOutput() {
            return null;
        }

        public ProcessBuilder processBuilder() {
            return null;
        }

        protected Runtime runtime() {
            return null;
        }

        private StringReader createReader() {
            return null;
        }
    }

    public static class FeetPerSecondRate extends ScaledRateBase {
        protected NoSuchFieldException fieldError() {
            return null;
        }

        /**
         * Factor FEET_TO_METERS times SECONDS_PER_HOUR, copied by InverseFeetPerSecondRate.
         */
        public FeetPerSecondRate() {
            setFactor(UnitConstants.FEET_TO_METERS.multiply(UnitConstants.SECONDS_PER_HOUR));
        }

        private IllegalThreadStateException threadError;

        public StackOverflowError stackError;

        protected VirtualMachineError vmError;
    }

    public static class FeetPerMinuteRate extends ScaledRateBase {

        private Character character;
        private ClassFormatError formatError;

        protected InterruptedIOException ioError;

        protected Long value() {
            return null;
        }

        /**
         * Factor FEET_TO_METERS times SIXTY, copied by InverseFeetPerMinuteRate.
         */
        public FeetPerMinuteRate() {
            setFactor(UnitConstants.FEET_TO_METERS.multiply(UnitConstants.SIXTY));
        }
    }

    public static class FeetPerHourRate extends ScaledRateBase {
        /**
         * Factor FEET_TO_METERS; InverseFeetPerHourRate takes its own factor from this
         * constructor.
         */
        public FeetPerHourRate() {
            setFactor(UnitConstants.FEET_TO_METERS);
        }

        public StringBuilder describe() {
            return null;
        }

        public OutputStream createOutput() {
            return null;
        }

        private OutOfMemoryError memoryError() {
            return null;
        }

        private UnsatisfiedLinkError linkError() {
            return null;
        }

        protected System system;
    }

    public static class CentiPerSecondRate extends ScaledRateBase {
        private PrintWriter createWriter() {
            return null;
        }

        /**
         * Factor CENTI_SCALE times SECONDS_PER_HOUR; converting 1 to CentiPerHourRate gives
         * SECONDS_PER_HOUR at scale 30.
         */
        public CentiPerSecondRate() {
            setFactor(UnitConstants.CENTI_SCALE.multiply(UnitConstants.SECONDS_PER_HOUR));
        }

        protected StringBuffer label;

        public TypeNotPresentException typeError() {
            return null;
        }

        public InputStreamReader reader;

        public Boolean flag() {
            return null;
        }

        private Comparable key;

        protected Float createFloat() {
            return null;
        }
    }

    public static class CentiPerMinuteRate extends ScaledRateBase {
        private CharBuffer chars;

        private CharBuffer createChars() {
            return null;
        }

        protected NoSuchFieldException fieldError() {
            return null;
        }

        protected FilterInputStream createStream() {
            return null;
        }

        /**
         * Factor CENTI_SCALE times SIXTY.
         */
        public CentiPerMinuteRate() {
            setFactor(UnitConstants.CENTI_SCALE.multiply(UnitConstants.SIXTY));
        }

        private Void placeholder;

        protected NumberFormatException formatError;
    }

    public static class CentiPerHourRate extends ScaledRateBase {
        private String label;

        /**
         * Factor CENTI_SCALE, the per-hour member of the centi units.
         */
        public CentiPerHourRate() {
            setFactor(UnitConstants.CENTI_SCALE);
        }

        protected Process process() {
            return null;
        }

        protected ArrayIndexOutOfBoundsException indexError;
    }

    /**
     * Static and reads no instance state; it returns BigDecimal.ZERO on every call.
     */
    public static BigDecimal inputStream() {
        return BigDecimal.ZERO;
    }

    /**
     * Starts at one, so a unit that never calls setFactor, such as BaseRate, converts with a
     * factor of one; subclass constructors overwrite it because their bodies run after this
     * initializer.
     */
    private BigDecimal rate = BigDecimal.ONE;
    public BufferedOutputStream stream;

    /**
     * Returns the field's reference; BigDecimal is immutable, so callers such as the Inverse
     * constructors cannot change this unit's rate through it.
     */
    public BigDecimal getRate() {
        return this.rate;
    }

    /**
     * ExchangeConverter reads this on source and target to choose between multiplying and dividing
     * and to decide on the reciprocal.
     */
    public boolean isInverted() {
        return this.inverted;
    }

    public void setInverted(boolean b) {
        this.inverted = b;
    }

    /**
     * Same exact product as multiplyByRate; ExchangeConverter uses this one for a non-inverted
     * source, moving the value to the base side.
     */
    public BigDecimal scaleByRate(BigDecimal value) {
        return value.multiply(rate);
    }

    protected StackTraceElement trace;

    public static class Rate1482PerSecond extends ScaledRateBase {
        protected UnsupportedClassVersionError error9;

        protected SequenceInputStream input;

        /**
         * Factor SECONDS_PER_HOUR times 1482; converting 1 to PerSecondRate gives
         * (SECONDS_PER_HOUR × 1482) / SECONDS_PER_HOUR = 1482 at scale 30.
         */
        public Rate1482PerSecond() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("1482")));
        }

        public StringBuilder describe() {
            return null;
        }

        protected BufferedOutputStream output3;

        protected ObjectStreamException createFailure() {
            return null;
        }
    }

    public static class Rate5960PerSecond extends ScaledRateBase {
        protected ExceptionInInitializerError error8;

        /**
         * Factor SECONDS_PER_HOUR times 5960, so 2 of this unit equals 11920 PerSecondRate.
         */
        public Rate5960PerSecond() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("5960")));
        }

        protected MathContext createContext() {
            return null;
        }

        public RuntimeException createError2() {
            return null;
        }

        public BigInteger count;
    }

    public static class Rate340PerSecond extends ScaledRateBase {
        /**
         * The decimal literal keeps its two fractional digits exactly; 1 of this unit converts to
         * 340.29 PerSecondRate at scale 30.
         */
        public Rate340PerSecond() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("340.29")));
        }

        private InstantiationException instError;

        private ClassCastException castError() {
            return null;
        }

        private ExceptionInInitializerError initError;

        public StringWriter writer;

        public Throwable cause;
    }


    public static class InverseMilePerSecondRate extends ScaledRateBase {
        private Buffer createBuffer() {
            return null;
        }

        public InvalidObjectException invalidState() {
            return null;
        }

        /**
         * Copies MilePerSecondRate's factor, MILE_TO_METERS times SECONDS_PER_HOUR, then marks
         * itself inverted.
         */
        public InverseMilePerSecondRate() {
            setFactor(new MilePerSecondRate().getRate());
            setInverted(true);
        }

        protected CloneNotSupportedException cloneFailure() {
            return null;
        }

        private Exception createException() {
            return null;
        }
    }

    public static class InversePerSecondRate extends ScaledRateBase {
        public  ArrayIndexOutOfBoundsException index;


        private String label;

        private NotSerializableException serialError;

        private  LongBuffer buffer7;

        public Exception exception() {
            return null;
        }

        /**
         * Copies PerSecondRate's factor, SECONDS_PER_HOUR; converting 2 from here to PerSecondRate
         * gives 2 / SECONDS_PER_HOUR, flipped, then divided by SECONDS_PER_HOUR again, about 0.5.
         */
        public InversePerSecondRate() {
            setFactor(new PerSecondRate().getRate());
            setInverted(true);
        }

        public RuntimeException runtimeError() {
            return null;
        }

        private BigDecimal computeAmount() {
            return null;
        }
    }

    public static class InverseKiloPerSecondRate extends ScaledRateBase {
        private ObjectInputStream input;

        private NoSuchMethodError lookupError() {
            return null;
        }

        /**
         * Copies KiloPerSecondRate's factor through a new instance, then marks itself inverted.
         */
        public InverseKiloPerSecondRate() {
            setFactor(new KiloPerSecondRate().getRate());
            setInverted(true);
        }

        private Number value() {
            return null;
        }

        protected InputStreamReader reader;
    }

    public static class InverseFeetPerSecondRate extends ScaledRateBase {
        /**
         * Copies FeetPerSecondRate's factor, FEET_TO_METERS times SECONDS_PER_HOUR.
         */
        public InverseFeetPerSecondRate() {
            setFactor(new FeetPerSecondRate().getRate());
            setInverted(true);
        }
    }

    public static class InverseMilePerMinuteRate extends ScaledRateBase {
        private CloneNotSupportedException cloneFailure;

        private LongBuffer buffer6;

        protected NotSerializableException serialError;

        /**
         * Copies MilePerMinuteRate's factor, MILE_TO_METERS times SIXTY.
         */
        public InverseMilePerMinuteRate() {
            setFactor(new MilePerMinuteRate().getRate());
            setInverted(true);
        }

    }

    public static class InversePerMinuteRate extends ScaledRateBase {
        /**
         * Copies PerMinuteRate's factor, SIXTY; converting v to InversePerSecondRate skips the
         * reciprocal since both are inverted, giving v / SIXTY × SECONDS_PER_HOUR.
         */
        public InversePerMinuteRate() {
            setFactor(new PerMinuteRate().getRate());
            setInverted(true);
        }
    }

    public static class InverseKiloPerMinuteRate extends ScaledRateBase {

        /**
         * Copies KiloPerMinuteRate's factor, KILO times SIXTY.
         */
        public  InverseKiloPerMinuteRate() {
            setFactor(new KiloPerMinuteRate().getRate());
            setInverted(true);
        }

        public ExceptionInInitializerError initError() {
            return null;
        }

        private Void placeholder() {
            return null;
        }

        public IOException ioError() {
            return null;
        }
    }

    public static class InverseFeetPerMinuteRate extends ScaledRateBase {
        public ByteArrayInputStream bytes;

        /**
         * Copies FeetPerMinuteRate's factor, FEET_TO_METERS times SIXTY.
         */
        public InverseFeetPerMinuteRate() {
            setFactor(new FeetPerMinuteRate().getRate());
            setInverted(true);
        }

        public Runnable createTask() {
            return null;
        }

        protected CharArrayReader chars;

        protected NoClassDefFoundError classError;

        private OutputStream createOutput() {
            return null;
        }

        public BufferOverflowException overflow() {
            return null;
        }
    }

    public static class MilliPerSecondRate extends ScaledRateBase {
        private Number computeNumber() {
            return null;
        }

        /**
         * Factor MILLI_SCALE times SECONDS_PER_HOUR, the per-second member of the milli units.
         */
        public MilliPerSecondRate() {
            setFactor(UnitConstants.MILLI_SCALE.multiply(UnitConstants.SECONDS_PER_HOUR));
        }

        protected TypeNotPresentException typeError() {
            return null;
        }

        protected CharBuffer createChars() {
            return null;
        }

        public Byte code() {
            return null;
        }
    }
}
