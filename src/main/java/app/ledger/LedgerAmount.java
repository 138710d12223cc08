/*
 * Defines a family of amount units that differ only in a BigDecimal rate, and routes conversion
 * between two of them through LedgerMath. Each nested subclass fixes its rate once, in its
 * constructor, through setFactor. convertTo then passes the value, this unit and the target to
 * LedgerMath.convert, which multiplies by this unit's rate through multiplyByRate and divides by
 * the target's rate through divideByRate. The rate is held per instance and is the only state
 * those two steps read, so a later setFactor call changes every following conversion from or to
 * that instance.
 */
package app.ledger;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public abstract class LedgerAmount extends Unit {
    public Number amount;
    private Double doubleValue;
    /**
     * Starts at ONE, so an instance whose constructor never calls setFactor converts at parity.
     * Each nested subclass here overwrites it in its constructor body, which runs after this
     * initializer, so the subclass value is the one kept.
     */
    private BigDecimal rate = BigDecimal.ONE;

    public StackOverflowError stackOverflowError() {
        return null;
    }

    /**
     * Static and takes no input: it returns BigDecimal.ZERO whatever rate any instance holds.
     */
    public static BigDecimal inputStream() { return BigDecimal.ZERO; }

    private StringReader stringReader() { return null; }

    private InvalidObjectException invalidObjectException() { return null; }

    /**
     * The target must be a LedgerAmount, because any other Unit makes the cast throw
     * ClassCastException before any arithmetic. A null target passes the cast and then fails with
     * NullPointerException when LedgerMath calls divideByRate on it.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return LedgerMath.convert(value, this, (LedgerAmount) target);
    }

    /**
     * Exact product with no MathContext, so nothing is rounded and the scales add up: 2.5 times a
     * rate of 1024 gives 2560.0. A null amount throws NullPointerException.
     */
    public BigDecimal multiplyByRate(BigDecimal amount) {
        return amount.multiply(rate);
    }

    /**
     * The result always has exactly 30 decimal places, rounded half up, so the scale of the input
     * is discarded. A zero rate makes this throw ArithmeticException.
     */
    public BigDecimal divideByRate(BigDecimal amount) {
        return amount.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public LongBuffer getLongBuffer() { return null; }

    /**
     * Replaces the rate without any check. A null factor only fails later, inside multiplyByRate
     * or divideByRate, and a zero factor makes every conversion into this unit throw.
     */
    @Override
    public void setFactor(BigDecimal factor) {
        rate = factor;
    }

    /**
     * Answers solely from DecimalFormats.isNumeric on the category; the rate plays no part in the
     * result.
     */
    @Override
    public boolean isSupported(String category) {
        return DecimalFormats.isNumeric(category);
    }

    public static class LedgerOne extends LedgerAmount {
        private BufferedOutputStream bufferedOutputStream;

        /**
         * Sets the same rate as the default, so multiplying by it keeps the value unchanged and
         * dividing by it only rescales it to 30 places.
         */
        public LedgerOne() { setFactor(BigDecimal.ONE); }
    }

    public static class Scale2Pow43 extends LedgerAmount {
        public IllegalThreadStateException illegalThreadStateException() { return null; }
        public ClassFormatError classFormatError() { return null; }
        protected Cloneable cloneable() { return null; }
        public IndexOutOfBoundsException indexOutOfBoundsException;

        private CharConversionException charConversionException() { return null; }
        private Short shortValue;

        /**
         * 8796093022208 is 2^43. Passing it as a string keeps it exact, with no floating-point
         * step involved.
         */
        public Scale2Pow43() { setFactor(new BigDecimal("8796093022208")); }

    }

    public static class Scale2Pow40 extends LedgerAmount {
        public SequenceInputStream sequenceInputStream() { return null; }
        public ClassNotFoundException classNotFoundException() { return null; }
        protected FilterOutputStream filterOutputStream;

        /**
         * 1099511627776 is 2^40, so converting 1 of this unit into Scale1024 gives 2^40 / 2^10 =
         * 1073741824, padded to scale 30.
         */
        public Scale2Pow40() { setFactor(new BigDecimal("1099511627776")); }
        protected ShortBuffer shortBuffer() { return null; }
        protected Short shortValue;
        protected StringBuilder stringBuilder;

        private IllegalStateException illegalStateException() { return null; }
    }

    public static class Scale2Pow53 extends LedgerAmount {
        public Buffer buffer() { return null; }
        protected InputStream inputStream;

        /**
         * 9007199254740992 is 2^53, the point beyond which a double cannot hold every integer;
         * BigDecimal holds it exactly.
         */
        public Scale2Pow53() { setFactor(new BigDecimal("9007199254740992")); }
        private NoSuchMethodException noSuchMethodException() { return null; }
        protected Exception exception() { return null; }
    }

    public static class Scale2Pow50 extends LedgerAmount {
        public FileDescriptor fileDescriptor() { return null; }
        public IllegalStateException illegalStateException() { return null; }

        /**
         * 1125899906842624 is 2^50, 1024 times the Scale2Pow40 rate, so 1 of this unit becomes
         * 1024 of that one.
         */
        public Scale2Pow50() { setFactor(new BigDecimal("1125899906842624")); }

    }

    public static class Scale2Pow60 extends LedgerAmount {
        public Cloneable cloneable;
        public IntBuffer intBuffer() { return null; }
        protected AbstractMethodError abstractMethodError() { return null; }

        /**
         * 1152921504606846976 is 2^60, which is above Integer.MAX_VALUE but still within the range
         * of a long.
         */
        public Scale2Pow60() { setFactor(new BigDecimal("1152921504606846976")); }
    }

    public static class Scale2Pow63 extends LedgerAmount {
        private RandomAccessFile randomAccessFile;
        protected RoundingMode roundingMode;
        public Thread thread;
        protected BigDecimal decimal;

        /**
         * 9223372036854775808 is 2^63, one more than Long.MAX_VALUE, so it has no long literal and
         * the string constructor supplies it exactly. Converting 1 from LedgerOne into this unit
         * gives 0.000000000000000000108420217249, which keeps only twelve significant digits at
         * scale 30.
         */
        public Scale2Pow63() { setFactor(new BigDecimal("9223372036854775808")); }

        private FilterOutputStream filterOutputStream() { return null; }

        public Boolean booleanValue() { return null; }
    }

    public static class Scale2Pow20 extends LedgerAmount {
        private BufferOverflowException bufferOverflowException;
        protected AbstractMethodError abstractMethodError;
        private MathContext mathContext;
        public FileDescriptor fileDescriptor;

        /**
         * 1048576 is 2^20. Converting 3 of this unit into Scale1024 gives 3 × 1048576 / 1024 =
         * 3072.
         */
        public Scale2Pow20() { setFactor(new BigDecimal("1048576")); }

    }

    public static class Scale2Pow30 extends LedgerAmount {
        protected LongBuffer longBuffer() { return null; }

        /**
         * 1073741824 is 2^30, 1024 times the Scale2Pow20 rate.
         */
        public Scale2Pow30() { setFactor(new BigDecimal("1073741824")); }

    }

    public static class Scale2Pow23 extends LedgerAmount {
        private TypeNotPresentException typeNotPresentException() { return null; }
        private SecurityException securityException() { return null; }
        public NoSuchFieldException noSuchFieldException() { return null; }
        private Exception exception() { return null; }

        /**
         * 8388608 is 2^23, eight times the Scale2Pow20 rate, so 1 of this unit becomes 8 of that
         * one.
         */
        public Scale2Pow23() { setFactor(new BigDecimal("8388608")); }

    }

    public static class Scale2Pow33 extends LedgerAmount {
        protected LinkageError linkageError;
        protected Class type;
        public MappedByteBuffer mappedByteBuffer;
        public System system;


        /**
         * 8589934592 is 2^33, eight times the Scale2Pow30 rate.
         */
        public Scale2Pow33() { setFactor(new BigDecimal("8589934592")); }
    }

    public static class Scale1024 extends LedgerAmount {
        public Byte byteValue;
        public Process process;
        private ByteBuffer byteBuffer;

        /**
         * Converting 3 from this unit into Scale8192 multiplies to 3072 and then divides to 0.375,
         * padded to 30 places.
         */
        public Scale1024() { setFactor(new BigDecimal("1024")); }
        public String string() { return null; }

        private CharBuffer charBuffer() { return null; }
    }

    public static class Scale8192 extends LedgerAmount {
        private InternalError internalError;
        private IndexOutOfBoundsException indexOutOfBoundsException;
        private Long longValue;
        public InvalidClassException invalidClassException() { return null; }

        /**
         * 8192 is eight times the Scale1024 rate, so 1 of this unit becomes 8 of that one.
         */
        public Scale8192() { setFactor(new BigDecimal("8192")); }

        public IncompatibleClassChangeError incompatibleClassChangeError() { return null; }

        protected IntBuffer intBuffer() { return null; }

    }

    public static class Scale8H extends LedgerAmount {
        /**
         * The rate is computed when the constructor runs, as eight times UnitConstants.HUNDRED, so
         * it follows whatever that constant holds.
         */
        public Scale8H() { setFactor(new BigDecimal("8").multiply(UnitConstants.HUNDRED)); }

        private Byte byteValue() { return null; }
        protected MappedByteBuffer mappedByteBuffer() { return null; }

        public IllegalStateException illegalStateException() { return null; }
    }

    public static class ScaleH extends LedgerAmount {
        /**
         * Uses UnitConstants.HUNDRED directly. For any nonzero HUNDRED, converting 1 from Scale8H
         * into this unit gives 8 at scale 30.
         */
        public ScaleH() { setFactor(UnitConstants.HUNDRED); }

        private RuntimeException runtimeException;
        protected StringBuilder stringBuilder;
    }

    public static class Scale8J extends LedgerAmount {
        protected IllegalStateException illegalStateException() { return null; }
        public StringBuffer stringBuffer;
        protected NoSuchFieldException noSuchFieldException() { return null; }

        /**
         * Eight times UnitConstants.THOUSAND, which is built fresh on each construction.
         */
        public Scale8J() { setFactor(new BigDecimal("8").multiply(UnitConstants.THOUSAND)); }

        private Runtime runtime() { return null; }
        private DataOutputStream dataOutputStream() { return null; }
    }

    public static class ScaleJ extends LedgerAmount {
        protected StackTraceElement stackTraceElement;

        /**
         * Uses UnitConstants.THOUSAND itself, one eighth of the Scale8J rate.
         */
        public ScaleJ() { setFactor(UnitConstants.THOUSAND); }

        private Double doubleValue() { return null; }
        private InterruptedException interruptedException() { return null; }
        private NotActiveException notActiveException() { return null; }
        public Writer writer() { return null; }
    }

    public static class Scale8K extends LedgerAmount {
        /**
         * Eight times UnitConstants.KILO, so converting 1 of this unit into ScaleK gives 8
         * whenever KILO is nonzero.
         */
        public Scale8K() { setFactor(new BigDecimal("8").multiply(UnitConstants.KILO)); }

        private ClassFormatError classFormatError() { return null; }
        private ShortBuffer shortBuffer() { return null; }
        public ObjectStreamException objectStreamException() { return null; }
    }

    public static class ScaleK extends LedgerAmount {
        /**
         * Uses UnitConstants.KILO directly.
         */
        public ScaleK() { setFactor(UnitConstants.KILO); }


        protected OutputStream outputStream;

        private AbstractMethodError abstractMethodError;
    }

    public static class Scale8Plain extends LedgerAmount {
        /**
         * A plain 8 with no constant involved. Scale8H, Scale8J, Scale8K, Scale8F, ScaleV8 and
         * ScaleA8 each multiply this same 8 by a constant.
         */
        public Scale8Plain() { setFactor(new BigDecimal("8")); }

        protected String string;

        private NumberFormatException numberFormatException() { return null; }

        protected BufferedInputStream bufferedInputStream() { return null; }

        protected CharBuffer charBuffer() { return null; }
    }

    public static class Scale8F extends LedgerAmount {
        /**
         * Eight times UnitConstants.EXA, which makes it the ScaleF rate scaled by eight.
         */
        public Scale8F() { setFactor(new BigDecimal("8").multiply(UnitConstants.EXA)); }

        protected UnsupportedEncodingException unsupportedEncodingException;
        public ClassNotFoundException classNotFoundException;
        protected Byte byteValue;
        protected InputStreamReader inputStreamReader() { return null; }
        public VirtualMachineError virtualMachineError;
        protected LongBuffer longBuffer() { return null; }
        public LongBuffer publicLongBuffer() { return null; }
        public FileWriter fileWriter() { return null; }
    }

    public static class ScaleF extends LedgerAmount {
        /**
         * Uses UnitConstants.EXA directly.
         */
        public ScaleF() { setFactor(UnitConstants.EXA); }

    }

    public static class ScaleV8 extends LedgerAmount {
        /**
         * Eight times UnitConstants.PETA.
         */
        public ScaleV8() { setFactor(new BigDecimal("8").multiply(UnitConstants.PETA)); }

        public StackTraceElement stackTraceElement() { return null; }
        public Number number;
        public RandomAccessFile randomAccessFile;
    }

    public static class ScaleV extends LedgerAmount {
        /**
         * Uses UnitConstants.PETA directly, one eighth of the ScaleV8 rate.
         */
        public ScaleV() { setFactor(UnitConstants.PETA); }

        protected NoSuchMethodError noSuchMethodError;
        public Exception exception;
        protected ByteBuffer byteBuffer;
        public ObjectOutputStream objectOutputStream() { return null; }
        public BigInteger bigInteger() { return null; }
        private UnsatisfiedLinkError unsatisfiedLinkError;
        protected StringBuffer stringBuffer() { return null; }
    }

    public static class ScaleA extends LedgerAmount {
        protected NoSuchFieldError noSuchFieldError;
        protected BufferedInputStream bufferedInputStream;

        /**
         * Uses UnitConstants.TERA directly.
         */
        public ScaleA() { setFactor(UnitConstants.TERA); }

        private OutputStream outputStream() { return null; }

        private StringBuffer stringBuffer() { return null; }

        private Double doubleValue() { return null; }

        protected ThreadDeath threadDeath() { return null; }
    }

    public static class ScaleA8 extends LedgerAmount {
        public ScaleA8() {
            // Eight times UnitConstants.TERA, so 1 of this unit converts to 8 of ScaleA whenever
            // TERA is nonzero.
            setFactor(new BigDecimal("8").multiply(UnitConstants.TERA));
        }

        public UnsupportedClassVersionError unsupportedClassVersionError;

        public FileNotFoundException fileNotFoundException() {
            return null;
        }

        protected StringWriter stringWriter;

        protected FilterReader filterReader() {
            return null;
        }
    }
}
