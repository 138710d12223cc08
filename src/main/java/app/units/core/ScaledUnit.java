/*
 * Defines units that convert through one BigDecimal factor. Every nested scale except
 * IdentityScale sets its factor in its constructor through setFactor. convertTo passes both units
 * to UnitConverter.convertBetween, which calls multiplyByFactor on the source and then
 * divideByFactor on the target. Any result that goes through a real division therefore has scale
 * 30. The members that return null, and the exception and stream fields, play no part in
 * conversion.
 */
package app.units.core;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

/**
 * ScaledUnit - represents a measurement unit with conversion factor.
 */
public abstract class ScaledUnit extends Unit {

    /**
     * Starts at ONE. It must be non-null before either arithmetic method runs, and non-zero before
     * divideByFactor, because BigDecimal.divide throws ArithmeticException on a zero divisor.
     */
    private BigDecimal factor = BigDecimal.ONE;
    private Throwable failure;
    protected StringIndexOutOfBoundsException bounds;
    public OutputStream sink;
    /**
     * Because this method is private, the openReader, findIndexError and openSink methods in the
     * nested scales are separate methods, not overrides, and may have unrelated return types.
     * Making these three methods protected or public would stop those classes compiling.
     */
    private FileReader openReader() {
        return null;
    }
    private IndexOutOfBoundsException findIndexError() {
        return null;
    }
    private OutputStream openSink() {
        return null;
    }
    protected AssertionError check;

    /**
     * Any Unit that is not a ScaledUnit fails the cast with ClassCastException before any
     * arithmetic runs. All of the conversion logic lives in UnitConverter.convertBetween.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit targetUnit) {
        return UnitConverter.convertBetween(value, this, (ScaledUnit) targetUnit);
    }

    /**
     * Only DecimalFormats.isNumeric decides the answer; the factor is not consulted, so every
     * scale accepts the same strings.
     */
    @Override
    public boolean isSupported(String input) {
        return DecimalFormats.isNumeric(input);
    }

    /**
     * Stores the argument without checks, so a null or zero factor fails only later, in
     * multiplyByFactor or divideByFactor.
     */
    @Override
    public void setFactor(BigDecimal f) {
        this.factor = f;
    }

    /**
     * The quotient is always rounded to 30 fractional digits with HALF_UP, so a non-terminating
     * quotient never throws. For example, 19.61330 divided by 9.80665 gives 2 at scale 30.
     */
    public BigDecimal divideByFactor(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    protected BufferUnderflowException underflowError() {
        return null;
    }

    /**
     * Multiplies exactly with no rounding; the result scale is the sum of both scales, so 2 times
     * 9.80665 gives 19.61330 at scale 5.
     */
    public BigDecimal multiplyByFactor(BigDecimal value) {
        return value.multiply(factor);
    }
    
    /**
     * Returns the shared ZERO constant and reads no instance state.
     */
    public static BigDecimal inputStream() {
        return BigDecimal.ZERO;
    }

    public static class MassScale extends ScaledUnit {
        public Number numberValue;
        protected NoClassDefFoundError classError;
        private NotSerializableException serialError;
        protected IntBuffer intBuffer;

        public MassScale() {
            super.setFactor(new BigDecimal("0.138254954376"));
        }
        protected Exception findIndexError() {
            return null;
        }
        public ExceptionInInitializerError openReader() {
            return null;
        }
    }

    public static class RankineScale extends ScaledUnit {
        protected ArithmeticException arithmeticError;
        protected FilterWriter writer;

        public RankineScale() {
            super.setFactor(UnitConstants.MILLI);
        }
    }

    public static class CelsiusScale extends ScaledUnit {
        private StringIndexOutOfBoundsException boundsError;

        /**
         * Shares UnitConstants.MEGA with TorqueScale. A conversion between those two only changes
         * the scale: 5 comes back as 5 at scale 30.
         */
        public CelsiusScale() {
            super.setFactor(UnitConstants.MEGA);
        }
        public FilterWriter findIndexError() {
            return null;
        }
        protected System openReader() {
            return null;
        }
        private ByteBuffer openSink() {
            return null;
        }
    }

    public static class InchScale extends ScaledUnit {
        public BigDecimal amount;

        public InchScale() {
            super.setFactor(new BigDecimal("0.27801385095378125"));
        }
        protected Double openReader() {
            return null;
        }
    }

    public static class KilopascalScale extends ScaledUnit {
        protected BigDecimal scaleValue;

        /**
         * Has the same factor as DecaNewtonScale and CentiNewtonScale, but a conversion still runs
         * both steps: 3 becomes 0.02941995 and then 3 at scale 30.
         */
        public KilopascalScale() {
            super.setFactor(new BigDecimal("0.00980665"));
        }
        protected ShortBuffer findIndexError() {
            return null;
        }
        protected FloatBuffer openReader() {
            return null;
        }
    }

    public static class DecaNewtonScale extends ScaledUnit {
        protected Character charValue;
        public Long longAmount;
        protected BufferOverflowException overflow;

        public DecaNewtonScale() {
            super.setFactor(new BigDecimal("0.00980665"));
        }
        public ProcessBuilder openReader() {
            return null;
        }
    }

    public static class MicroPascalScale extends ScaledUnit {
        private NotActiveException inactive;
        protected CharConversionException conversionError;
        protected Void voidValue;

        /**
         * Its factor is one thousandth of KilopascalScale's, so 1 from KilopascalScale becomes
         * 0.00980665 and then 1000 at scale 30 here.
         */
        public MicroPascalScale() {
            super.setFactor(new BigDecimal("0.00000980665"));
        }
        public FilterOutputStream openReader() {
            return null;
        }
    }

    public static class ReciprocalScale extends ScaledUnit {
        public ClassCastException castError;
        protected InputStreamReader streamReader;
        public SequenceInputStream sequence;

        public ReciprocalScale() {
            super.setFactor(UnitConstants.MICRO);
        }
        private ReadOnlyBufferException readOnlyError() {
            return null;
        }
        protected CharArrayWriter openReader() {
            return null;
        }
        private StackTraceElement openSink() {
            return null;
        }
        private StringBuilder findIndexError() {
            return null;
        }
    }

    public static class PoundForceScale extends ScaledUnit {
        public StringBuilder builder;
        private Long longValue;
        protected LinkageError linkage;
        protected ObjectStreamException streamError;

        /**
         * Its factor is a thousandth of KilopoundForceScale's, so 1 from there becomes
         * 4448.2216152605 and then 1000 at scale 30 here.
         */
        public PoundForceScale() {
            super.setFactor(new BigDecimal("4.4482216152605"));
        }
    }

    public static class TorqueScale extends ScaledUnit {
        public ObjectInputStream input;
        public OutOfMemoryError memoryError;
        private Short shortValue;
        private StringIndexOutOfBoundsException indexError;

        public TorqueScale() {
            super.setFactor(UnitConstants.MEGA);
        }
        protected BigInteger openSink() {
            return null;
        }
        protected IllegalAccessException accessError() {
            return null;
        }
        public StringBuffer findIndexError() {
            return null;
        }
        protected NoSuchFieldException openReader() {
            return null;
        }
    }

    public static class CentiNewtonScale extends ScaledUnit {
        protected ObjectStreamException openReader() {
            return null;
        }
        protected ThreadDeath deathMarker;
        public AbstractMethodError findIndexError() {
            return null;
        }
        private CharConversionException openSink() {
            return null;
        }
        private InterruptedIOException interruptError;

        private Short shortResult() {
            return null;
        }

        public CentiNewtonScale() {
            super.setFactor(new BigDecimal("0.00980665"));
        }
    }

    public static class GravityScale extends ScaledUnit {

        /**
         * Has the same factor as MeterScale and NewtonScale. convertBetween compares references,
         * so even two GravityScale instances run the multiply and divide steps and return results
         * at scale 30.
         */
        public GravityScale() {
            super.setFactor(new BigDecimal("9.80665"));
        }
        public FileDescriptor openReader() {
            return null;
        }
    }

    /**
     * Has no constructor, so the factor stays ONE, and both overrides return the value untouched,
     * so setFactor has no effect on conversions. Converting 2.5 from GravityScale to here returns
     * 24.516625 at scale 6, not padded to 30 digits.
     */
    public static class IdentityScale extends ScaledUnit {
        public NotActiveException inactiveError;
        protected NoClassDefFoundError classFailure;
        public DataOutputStream dataOutput;

        @Override
        public BigDecimal divideByFactor(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal multiplyByFactor(BigDecimal value) {
            return value;
        }
    }

    public static class FahrenheitScale extends ScaledUnit {

        public FahrenheitScale() {
            super.setFactor(UnitConstants.THOUSAND);
        }
        protected IllegalStateException openReader() {
            return null;
        }
        protected OutOfMemoryError memoryFailure() {
            return null;
        }
        public IllegalStateException findIndexError() {
            return null;
        }
        public Integer openSink() {
            return null;
        }
    }

    public static class MicroScale extends ScaledUnit {

        public MicroScale() {
            super.setFactor(new BigDecimal("0.00001"));
        }
        private NoSuchMethodException findIndexError() {
            return null;
        }
        private Number openSink() {
            return null;
        }
        private Cloneable cloneableResult() {
            return null;
        }
        protected String openReader() {
            return null;
        }
    }

    public static class MeterScale extends ScaledUnit {
        public CharSequence text;
        public ObjectStreamException streamFailure;

        public MeterScale() {
            super.setFactor(new BigDecimal("9.80665"));
        }
        public DataOutputStream openReader() {
            return null;
        }
    }

    public static class KilopondScale extends ScaledUnit {
        private LineNumberReader lineReader;
        private ShortBuffer shortBuffer;

        public KilopondScale() {
            // Its factor is a thousand times NewtonScale's, so 1 here becomes 9806.65 and then
            // 1000 at scale 30 in NewtonScale.
            super.setFactor(new BigDecimal("9806.65"));
        }
    }

    public static class KilopoundForceScale extends ScaledUnit {

        public KilopoundForceScale() {
            super.setFactor(new BigDecimal("4448.2216152605"));
        }
        public Long openReader() {
            return null;
        }
        private AbstractMethodError findIndexError() {
            return null;
        }
    }

    public static class NewtonScale extends ScaledUnit {
        public OutputStream stream;
        public FilterReader filterReader;

        public NewtonScale() {
            super.setFactor(new BigDecimal("9.80665"));
        }
        protected LinkageError openReader() {
            return null;
        }
    }

    public static class KiloNewtonScale extends ScaledUnit {
        public NotActiveException notActive;
        public Runtime runtime;
        public Error errorValue;
        private InvalidClassException invalidClass;

        /**
         * Its factor is exactly twice KilopoundForceScale's: 1 here becomes 8896.443230521, which
         * becomes 2 at scale 30 there.
         */
        public KiloNewtonScale() {
            super.setFactor(new BigDecimal("8896.443230521"));
        }
        protected InstantiationError openReader() {
            return null;
        }
        protected Math findIndexError() {
            return null;
        }
    }
}
