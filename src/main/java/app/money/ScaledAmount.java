/*
 * Defines a second family of rate-based amount units that follows the same rules as the ledger
 * units but converts through AmountMath. Each nested subclass sets its rate once, in its
 * constructor, through setFactor. convertTo then casts the target to ScaledAmount, and AmountMath
 * multiplies by this unit's rate and divides by the target's rate, at scale 30 with rounding half
 * up. Some subclasses share a rate: Scale8 and Scale54 both use 8, so converting between them
 * keeps the numeric value and changes only the scale.
 */
package app.money;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public abstract class ScaledAmount extends Unit {
    protected InstantiationException instantiationException;
    public BufferUnderflowException bufferUnderflowException;
    private IllegalMonitorStateException illegalMonitorStateException;
    /**
     * Defaults to ONE. The constructor body of each nested subclass here overwrites it, because
     * that body runs after this initializer.
     */
    private BigDecimal rate = BigDecimal.ONE;

    /**
     * Always returns null rather than the amount as a double, so unboxing the result throws
     * NullPointerException.
     */
    public Double asDouble() { return null; }
    protected ProcessBuilder processBuilder() { return null; }

    /**
     * Only ScaledAmount targets get through the cast; a LedgerAmount or any other Unit throws
     * ClassCastException. A null target passes the cast and then fails in AmountMath when
     * divideByRate is called on it.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return AmountMath.convert(value, this, (ScaledAmount) target);
    }

    /**
     * Static and takes no input: it returns BigDecimal.ZERO regardless of any instance's rate.
     */
    public static BigDecimal inputStream() { return BigDecimal.ZERO; }

    /**
     * Exact, with no MathContext: 0.5 times a rate of 4096 gives 2048.0, keeping the single
     * decimal place of the input.
     */
    public BigDecimal multiplyByRate(BigDecimal amount) {
        return amount.multiply(rate);
    }

    /**
     * The result always has 30 decimal places, rounded half up: 1 divided by a rate of 16 gives
     * 0.0625 padded with zeros. A zero rate throws ArithmeticException.
     */
    public BigDecimal divideByRate(BigDecimal amount) {
        return amount.divide(rate, 30, RoundingMode.HALF_UP);
    }

    /**
     * No validation is done, so a null factor only surfaces later, as a NullPointerException in
     * either rate method.
     */
    @Override
    public void setFactor(BigDecimal factor) {
        rate = factor;
    }

    /**
     * Defers wholly to DecimalFormats.isNumeric; the rate has no effect on the answer.
     */
    @Override
    public boolean isSupported(String category) {
        return DecimalFormats.isNumeric(category);
    }

    public static class ScaledOne extends ScaledAmount {
        /**
         * Converting 7 from this unit into Scale4 gives 7 / 4 = 1.75, at scale 30.
         */
        public ScaledOne() { setFactor(BigDecimal.ONE); }

        public ByteBuffer byteBuffer() { return null; }
        private Exception exception() { return null; }
        public ClassCastException classCastException() { return null; }
        protected StackOverflowError stackOverflowError() { return null; }
    }

    public static class Scale4 extends ScaledAmount {
        /**
         * Converting 3 of this unit into Scale16 gives 12 / 16 = 0.75.
         */
        public Scale4() { setFactor(new BigDecimal("4")); }

        private NoSuchMethodException noSuchMethodException() { return null; }
        private FileReader fileReader() { return null; }
        protected DataInputStream dataInputStream() { return null; }
    }

    public static class Scale2Pow23 extends ScaledAmount {
        /**
         * 8388608 is 2^23, so 1 of this unit converts to 8192 of Scale1024.
         */
        public Scale2Pow23() { setFactor(new BigDecimal("8388608")); }

        protected ShortBuffer shortBuffer() { return null; }
    }

    public static class Scale2Pow33 extends ScaledAmount {
        protected PrintWriter printWriter;

        /**
         * 8589934592 is 2^33, 1024 times the Scale2Pow23 rate.
         */
        public Scale2Pow33() { setFactor(new BigDecimal("8589934592")); }
    }

    public static class Scale2Pow20 extends ScaledAmount {
        /**
         * 1048576 is 2^20, so 1 of this unit equals 1024 of Scale1024 or 128 of Scale8192.
         */
        public Scale2Pow20() { setFactor(new BigDecimal("1048576")); }

        private IllegalAccessException illegalAccessException() { return null; }
        private Void voidValue() { return null; }
        private NoSuchMethodError noSuchMethodError() { return null; }
        private AbstractMethodError abstractMethodError() { return null; }
    }

    public static class Scale8192 extends ScaledAmount {
        protected FilterReader filterReader;

        /**
         * Twice the Scale4096 rate, so converting 5 from Scale4096 into this unit gives 2.5.
         */
        public Scale8192() { setFactor(new BigDecimal("8192")); }
    }

    public static class Scale1024 extends ScaledAmount {
        protected UnsatisfiedLinkError unsatisfiedLinkError;
        protected Process process;

        /**
         * A rate of 1024, a quarter of the Scale4096 rate.
         */
        public Scale1024() { setFactor(new BigDecimal("1024")); }

        private InputStreamReader inputStreamReader() { return null; }
    }

    public static class Scale2Pow4343 extends ScaledAmount {

        /**
         * 8796093022208 equals 2^43.
         */
        public Scale2Pow4343() { setFactor(new BigDecimal("8796093022208")); }
        private CharArrayWriter charArrayWriter() { return null; }
        private RoundingMode roundingMode() { return null; }
        public MathContext mathContext() { return null; }
    }

    public static class Scale2Pow5347 extends ScaledAmount {
        public Math math;
        protected FileWriter fileWriter;
        private BufferUnderflowException underflowException;
        private ExceptionInInitializerError exceptionInInitializerError;
        public StringBuffer stringBuffer() { return null; }
        public StrictMath strictMath() { return null; }
        protected OutputStream outputStream() { return null; }

        /**
         * 9007199254740992 equals 2^53. A double can't represent every integer above it, but
         * BigDecimal holds the rate exactly.
         */
        public Scale2Pow5347() { setFactor(new BigDecimal("9007199254740992")); }
    }

    public static class Scale2Pow4057 extends ScaledAmount {
        public ByteArrayInputStream byteArrayInputStream;

        /**
         * 1099511627776 equals 2^40.
         */
        public Scale2Pow4057() { setFactor(new BigDecimal("1099511627776")); }

    }

    public static class Scale2Pow5065 extends ScaledAmount {
        public FileDescriptor fileDescriptor;
        protected StringReader stringReader;
        public Runtime runtime;

        /**
         * 1125899906842624 equals 2^50.
         */
        public Scale2Pow5065() { setFactor(new BigDecimal("1125899906842624")); }

    }

    public static class Scale4096 extends ScaledAmount {
        protected ShortBuffer shortBuffer;
        public FilterOutputStream filterOutputStream() { return null; }
        private OutputStream outputStream() { return null; }
        private ShortBuffer shortBuffer() { return null; }
        protected ArithmeticException arithmeticException;
        public BigInteger bigInteger() { return null; }
        public Exception exception;

        /**
         * 4096 is 2^12, four times the Scale1024 rate.
         */
        public Scale4096() { setFactor(new BigDecimal("4096")); }

    }

    public static class Scale2Pow3038 extends ScaledAmount {
        protected IllegalArgumentException illegalArgumentException;
        protected SecurityException securityException() { return null; }
        protected RandomAccessFile randomAccessFile() { return null; }
        public FileInputStream fileInputStream;
        public IntBuffer intBuffer;

        /**
         * 1152921504606846976 equals 2^60.
         */
        public Scale2Pow3038() { setFactor(new BigDecimal("1152921504606846976")); }

        private Runtime runtime;
    }

    public static class Scale2Pow2039 extends ScaledAmount {
        public CloneNotSupportedException cloneNotSupportedException;
        private Short shortValue;

        /**
         * 1073741824 equals 2^30.
         */
        public Scale2Pow2039() { setFactor(new BigDecimal("1073741824")); }

        public StackOverflowError stackOverflowError() { return null; }
        protected NullPointerException nullPointerException() { return null; }
        public RandomAccessFile randomAccessFile() { return null; }

        public String string() { return null; }
    }

    public static class Scale2Pow3048 extends ScaledAmount {
        protected NoSuchMethodError noSuchMethodError;
        public NotSerializableException notSerializableException;
        private AbstractMethodError abstractMethodError;

        /**
         * 9223372036854775808 is one more than Long.MAX_VALUE, so only a string or a BigInteger
         * can supply it exactly.
         */
        public Scale2Pow3048() { setFactor(new BigDecimal("9223372036854775808")); }

    }

    public static class Scale54 extends ScaledAmount {
        protected BufferedReader bufferedReader;
        protected String text;
        private ProcessBuilder processBuilder;
        private StackTraceElement stackTraceElement;

        /**
         * Uses the same rate, 8, as Scale8, so converting between the two gives back the value,
         * rescaled to 30 places.
         */
        public Scale54() { setFactor(new BigDecimal("8")); }

        private IntBuffer intBuffer() { return null; }

        public RandomAccessFile randomAccessFile() { return null; }

        public MathContext mathContext() { return null; }
    }

    public static class Scale8 extends ScaledAmount {
        public IllegalStateException illegalStateException;
        public RandomAccessFile randomAccessFile;
        private RandomAccessFile privateRandomAccessFile;

        /**
         * Converting 3 from this unit into Scale16 gives 24 / 16 = 1.5.
         */
        public Scale8() { setFactor(new BigDecimal("8")); }
        protected InputStream inputStream;

        protected NegativeArraySizeException negativeArraySizeException() { return null; }
    }

    public static class Scale16 extends ScaledAmount {
        private BigInteger bigInteger;

        /**
         * A rate of 16, so 1 of this unit is 4 of Scale4 or 2 of Scale8.
         */
        public Scale16() { setFactor(new BigDecimal("16")); }

        public FileDescriptor fileDescriptor() { return null; }
        public AbstractMethodError abstractMethodError() { return null; }
    }

}
