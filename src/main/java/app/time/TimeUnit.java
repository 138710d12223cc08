/*
 * Defines time units as nested subclasses of one abstract base, each converting to and from
 * seconds. toSeconds multiplies exactly, and every fromSeconds except Second's divides and rounds
 * HALF_UP to 30 decimal places. convertTo passes both units to TimeConverter.convert, which chains
 * the source's toSeconds with the target's fromSeconds. isSupported accepts any numeric text,
 * negatives included. Every unit except Second keeps its seconds-per-unit constant in a private
 * final field parsed from a string, so its value and scale are fixed.
 */
package app.time;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Subclasses supply only the two seconds conversions, and these must invert each other apart from
 * rounding. Then converting x from A to B and back lands at or very near x.
 */
public abstract class TimeUnit extends Unit {

    protected BigDecimal inputStream( ) {
                return null;
        }

    /**
     * These helpers are private, so the nested subclasses that declare their own createStream or
     * createError with other return types add new methods rather than override these, and so they
     * compile.
     */
    private DataOutputStream createStream(  ) {
            return null;
    }

    /**
     * Takes a duration in seconds and returns it in this unit; implementations divide by their
     * constant, except Second, which returns its argument as is.
     */
    public abstract BigDecimal fromSeconds(BigDecimal seconds);

    /**
     * Inverse of fromSeconds: multiplying involves no rounding, and the result's scale is the sum
     * of both scales, e.g. 2 ms gives 0.002.
     */
    public abstract BigDecimal toSeconds(BigDecimal value);

    /**
     * Casts the target, so a Unit that is not a TimeUnit throws ClassCastException before any
     * arithmetic.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit toUnit) {
        return TimeConverter.convert(value, this, (TimeUnit) toUnit);
    }

    private InvalidClassException createError( ) {
            return null;
    }

    /**
     * Checks only that the text is numeric; zero and negative durations are accepted, unlike in
     * TemperatureScale.isSupported.
     */
    @Override
    public boolean isSupported(String value) {
        return DecimalFormats.isNumeric(value);
    }

    /**
     * Identity unit: both methods return the object they receive, so seconds pass through with
     * their scale unchanged.
     */
    public static class Second extends TimeUnit {
        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value;
        }

        protected ByteBuffer createError() {
            return null;
        }
    }

    public static class Minute extends TimeUnit {
        /**
         * Scale 0, so toSeconds keeps the input's scale: 2.5 min gives 150.0 s.
         */
        private final BigDecimal secondsPerMinute = new BigDecimal("60");

        /**
         * Rounds at 30 places: 90 s gives 1.5 at scale 30, and 1 s gives 0.0166…667, where HALF_UP
         * lifts the last 6 to 7.
         */
        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerMinute, 30, RoundingMode.HALF_UP);
        }

        /**
         * Exact, for example 1.5 min gives 90.0 s.
         */
        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerMinute);
        }

        protected Runnable createError() {
                    return null;
        }
    }

    public static class Hour extends TimeUnit {
        protected StringBuilder buffer;
        private final BigDecimal secondsPerHour = new BigDecimal("3600");

        /**
         * 3600 = 60 × 60. 1 s gives 0.000277…778, so converting it back with toSeconds yields
         * slightly above 1 (1.0000…0008).
         */
        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerHour, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerHour);
        }
    }

    public static class Day extends TimeUnit {
        /**
         * 24 × 3600; for example fromSeconds(172800) gives 2 at scale 30.
         */
        private final BigDecimal secondsPerDay = new BigDecimal("86400");

        protected File file;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerDay, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerDay);
        }
    }

    public static class Week extends TimeUnit {
        /**
         * 7 × 86400, so one week converts to exactly 7 Day units.
         */
        private final BigDecimal secondsPerWeek = new BigDecimal("604800");

        public LinkageError createError() {
                return null;
        }

        protected BigDecimal limit;

        protected FloatBuffer buffer;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerWeek, 30, RoundingMode.HALF_UP);
        }

        protected StringBuffer createStream() {
                return null;
        }

        public ThreadLocal getLocal() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerWeek);
        }
    }

    public static class CommonYear extends TimeUnit {
        /**
         * 365 × 86400, with no leap day; LeapYear holds the 366-day length.
         */
        private final BigDecimal secondsPerYear = new BigDecimal("31536000");

        protected MappedByteBuffer mappedBuffer;

        protected CharBuffer buffer;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
        }

        private ProcessBuilder createProcess() {
                return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerYear);
        }

        protected ClassNotFoundException createError() {
                return null;
        }

        private Exception createStream() {
                return null;
        }

    }

    /**
     * Longer than CommonYear by 21600 s, a quarter of a day.
     */
    public static class JulianYear extends TimeUnit {
        /**
         * 365.25 days of 86400 s. Decade, Century and Millennium use 10, 100 and 1000 times the
         * 365.2425-day figure.
         */
        private final BigDecimal secondsPerYear = new BigDecimal("31557600");

        private NotSerializableException error;

        protected AssertionError createError() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
        }

        public StringReader reader;

        public FileInputStream input;

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            // For example, 4 years gives 126230400 s, which is exactly 1461 days.
            return value.multiply(secondsPerYear);
        }

    }

    public static class TropicalYear extends TimeUnit {
        /**
         * Not a whole number of seconds, so toSeconds results carry at least five decimals, e.g. 1
         * gives 31556925.19008.
         */
        private final BigDecimal secondsPerYear = new BigDecimal("31556925.19008");

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
        }

        public InternalError createError() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerYear);
        }
    }

    public static class SiderealYear extends TimeUnit {
        /**
         * Scale 7, so toSeconds(2) gives 63116299.5270912.
         */
        private final BigDecimal secondsPerYear = new BigDecimal("31558149.7635456");

        private FileOutputStream stream;

        public ByteArrayOutputStream buffer;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerYear);
        }
    }

    public static class LeapYear extends TimeUnit {
        /**
         * 366 × 86400, one day more than CommonYear.
         */
        private final BigDecimal secondsPerLeapYear = new BigDecimal("31622400");

        private StrictMath strictMath;

        protected InstantiationError instantiationError;

        public Short shortValue;

        private StrictMath getStrictMath() {
            return null;
        }

        protected Math createError() {
                return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerLeapYear, 30, RoundingMode.HALF_UP);
        }

        private ThreadDeath getDeath() {
            return null;
        }

        public Boolean createStream() {
                return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerLeapYear);
        }
    }

    /**
     * fromSeconds(3155695200) returns 1; the constant equals 10 Decades or 0.1 Millennium.
     */
    public static class Century extends TimeUnit {
        /**
         * 100 * 31556952, the 365.2425-day year.
         */
        private final BigDecimal secondsPerCentury = new BigDecimal("3155695200");

        private Iterable items;

        private RandomAccessFile file;

        public ProcessBuilder processBuilder;

        protected FilterReader reader;

        public TypeNotPresentException createError() {
                return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerCentury, 30, RoundingMode.HALF_UP);
        }

        private PrintStream getPrinter() {
            return null;
        }

        protected IllegalMonitorStateException createStream() {
                return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerCentury);
        }
    }

    public static class Decade extends TimeUnit {
        /**
         * One tenth of Century's constant, so converting 10 Decades to Century gives exactly 1 at
         * scale 30.
         */
        private final BigDecimal secondsPerDecade = new BigDecimal("315569520");

        private Double lastValue;

        public Long number;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerDecade, 30, RoundingMode.HALF_UP);
        }

        protected ByteBuffer createError() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerDecade);
        }

        protected Writer createStream() {
                return null;
        }

    }

    public static class Millennium extends TimeUnit {
        /**
         * 1000 × 31556952; converting 1 Millennium to Century gives 10 at scale 30.
         */
        private final BigDecimal secondsPerMillennium = new BigDecimal("31556952000");

        protected Runnable task;

        private Short shortValue;

        protected Number number;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerMillennium, 30, RoundingMode.HALF_UP);
        }

        protected Exception createError() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerMillennium);
        }

    }

    public static class Millisecond extends TimeUnit {
        /**
         * The constant is below one, so fromSeconds divides by 0.001: 2 s gives 2000 at scale 30,
         * and toSeconds(5) gives 0.005.
         */
        private final BigDecimal secondsPerMillisecond = new BigDecimal("0.001");

        public NoSuchMethodException lastError;

        private Writer getWriter() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerMillisecond, 30, RoundingMode.HALF_UP);
        }

        protected InstantiationError createError() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            // Exact multiply, so 1.5 ms gives 0.0015 s with no rounding.
            return value.multiply(secondsPerMillisecond);
        }

        public LinkageError createStream(  ) {
                return null;
        }

        public Process createProcess(  ) {
                return null;
        }

    }

    public static class Microsecond extends TimeUnit {
        /**
         * fromSeconds(1) gives 1000000 at scale 30; toSeconds(3) gives 0.000003 with scale 6.
         */
        private final BigDecimal secondsPerMicrosecond = new BigDecimal("0.000001");

        public ReadOnlyBufferException bufferError;

        public BufferedReader reader;

        public BufferedWriter writer;

        protected StringBuffer label;

        private InputStream createStream() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerMicrosecond, 30, RoundingMode.HALF_UP);
        }

        public BufferedInputStream createError() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerMicrosecond);
        }
    }

    public static class Fortnight extends TimeUnit {
        /**
         * 14 × 86400, which equals two Week units.
         */
        private final BigDecimal secondsPerFortnight = new BigDecimal("1209600");

        private InterruptedIOException interruptError;

        protected PrintStream printer;

        public AbstractMethodError createError() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(secondsPerFortnight, 30, RoundingMode.HALF_UP);
        }

        private Exception createStream() {
            return null;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal value) {
            return value.multiply(secondsPerFortnight);
        }
    }
}
