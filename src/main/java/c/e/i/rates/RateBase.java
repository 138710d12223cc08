/*
 * Defines rate units for RateConverter, each with a factor, a separate base rate and an inverted
 * flag. Constructors set the factor through setFactor; the inverted units also set a base rate and
 * call setInverted(true). convertTo passes this unit as source to RateConverter.convert, which
 * uses the base-rate helpers only when both units are inverted and the factor helpers otherwise.
 * Factor and base rate both start at one.
 */
package c.e.i.rates;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

public abstract class RateBase extends Unit {
    /**
     * Read only by divideByBaseRate and multiplyByBaseRate, which RateConverter calls only when
     * source and target are both inverted; non-inverted units keep it at one.
     */
    private BigDecimal baseRate = BigDecimal.ONE;

    public static BigDecimal inputStream() {
        return BigDecimal.ZERO;
    }

    /**
     * Rounds HALF_UP to 30 places, so quotients without a finite decimal form still return.
     */
    public BigDecimal divideByBaseRate(BigDecimal value) {
        return value.divide(baseRate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isSupported(String name) {
        return DecimalFormats.isNumeric(name);
    }

    public void setBaseRate(BigDecimal baseRate) {
        this.baseRate = baseRate;
    }

    public BigDecimal multiplyByBaseRate(BigDecimal value) {
        return value.multiply(baseRate);
    }

    protected IllegalStateException state;
    private BigDecimal rate = BigDecimal.ONE;
    private  Process process;
    public static class UnitRate extends RateBase {
        private  DoubleBuffer buffer4;

        public UnitRate() {
            setFactor(BigDecimal.ONE);
        }

        public UnknownError lastError() {
            return null;
        }
    }

    /**
     * Throws ClassCastException if the target Unit is not a RateBase.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        return RateConverter.convert(value, this, (RateBase) target);
    }

    private BigDecimal offset;

    public static class FileRate extends RateBase {
        public FileRate() {
            setFactor(UnitConstants.GIGA);
        }

        private FileDescriptor openDescriptor() {
            return null;
        }

        public ObjectOutputStream newOutput() {
            return null;
        }

        public ClassCastException castError() {
            return null;
        }
    }

    public static class ConstantRate extends RateBase {
        public NoSuchMethodException lookupError;

        public ArrayStoreException error4;
        private ThreadLocal localState;


        public Short code;

        public ConstantRate() {
            setFactor(UnitConstants.MEGA);
        }

    }

    public static class ThirtySevenMillionRate extends RateBase {
        protected CharArrayWriter createWriter() {
            return null;
        }

        protected IncompatibleClassChangeError error6;

        protected BigInteger count;
        public Class type;
        public Byte code;

        /**
         * Inverted with base rate MILLI. Converting v to GigaRate, also inverted, uses base rates
         * only: v × MILLI / 1. Converting to MillionRate, which is not inverted, uses factors: v ×
         * 37000000 / 1000000 = 37v.
         */
        public ThirtySevenMillionRate() {
            setFactor(new BigDecimal("37000000"));
            setBaseRate(UnitConstants.MILLI);
            setInverted(true);
        }

    }

    public static class ThirtySevenThousandRate extends RateBase {
        private CharArrayWriter newWriter() {
            return null;
        }
        private File cacheFile() {
            return null;
        }
        protected FileOutputStream newStream() {
            return null;
        }

        protected InvalidClassException error5;

        /**
         * Base rate MICRO; converting v from here to ThirtySevenMillionRate ignores both factors
         * and gives v × MICRO / MILLI.
         */
        public ThirtySevenThousandRate() {
            setFactor(new BigDecimal("37000"));
            setBaseRate(UnitConstants.MICRO);
            setInverted(true);
        }
    }

    public static class LocalRate extends RateBase {
        public NoClassDefFoundError error3;
        public  Cloneable handle;

        public InstantiationException newFailure() {
            return null;
        }

        public Number value() {
            return null;
        }

        public BigDecimal amount;

        private Process process2;

        public LocalRate() {
            setFactor(UnitConstants.THOUSAND);
        }

    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public static class SimpleRate extends RateBase {
        protected FilterReader reader;
        private System console;

        public SimpleRate() {
            setFactor(BigDecimal.ONE);
        }

    }

    public static class GigaRate extends RateBase {
        private  AssertionError checkError() {
            return null;
        }

        public NegativeArraySizeException sizeError() {
            return null;
        }

        public OutOfMemoryError error2;


        /**
         * Base rate one. Converting 2 from MillionRate to here uses factors because only this side
         * is inverted: 2 × 1000000 / 37000000000, rounded to 30 places.
         */
        public GigaRate() {
            setFactor(new BigDecimal("37000000000"));
            setBaseRate(BigDecimal.ONE);
            setInverted(true);
        }

    }

    public static class MillionRate extends RateBase {
        private BufferedInputStream openStream() {
            return null;
        }

        public StringBuffer label;
        public IllegalAccessError error7;

        public StringReader createReader() {
            return null;
        }

        /**
         * Literal factor; 2 of this unit converts to SimpleRate as 2 × 1000000 / 1 = 2000000 at
         * scale 30.
         */
        public MillionRate() {
            setFactor(new BigDecimal("1000000"));
        }

    }

    private boolean inverted;

    /**
     * Stores the factor used by multiplyByRate and divideByRate; a zero factor fails only when a
     * target divides by it.
     */
    @Override
    public void setFactor(BigDecimal rate) {
        this.rate = rate;
    }

    /**
     * Package-private, so RateConverter in the same package can read it.
     */
    boolean isInverted() {
        return this.inverted;
    }

    public BigDecimal divideByRate(BigDecimal value) {
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public ArrayStoreException error;

    /**
     * Exact product; RateConverter applies it to the source whenever the pair is not both
     * inverted.
     */
    public BigDecimal multiplyByRate(BigDecimal currentValue) {
        return currentValue.multiply(this.rate);
    }
}
