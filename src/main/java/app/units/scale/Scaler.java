/*
 * Converts BigDecimal values between scaled units. Each Scaler keeps its own factor: toBase
 * multiplies by it, and fromBase divides by it at 30 places with HALF_UP rounding. For conversion
 * the nested scalers differ only in the factor their constructors pass to setFactor. convertTo
 * sends both scalers to ScaleConversion.convertBetween, so a result is value × source factor ÷
 * target factor. Because setFactor is public, a later call changes every subsequent conversion on
 * that instance.
 */
package app.units.scale;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;

/**
 * Unified converter using BigDecimal arithmetic
 */
public abstract class Scaler extends Unit {
    /**
     * Starts at ONE, so a scaler that never calls setFactor converts as the identity, apart from
     * fromBase rescaling to 30 places.
     */
    private BigDecimal factor = BigDecimal.ONE;

    protected InvalidClassException invalidError;

    public static BigDecimal inputStream() {
        return BigDecimal.ZERO;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // Stored as given: a zero factor makes fromBase throw ArithmeticException, and null makes
        // both directions throw NullPointerException.
        this.factor = factor;
    }

    protected UnsupportedEncodingException encodingError;
    @Override
    public boolean isSupported(String input) {
        return DecimalFormats.isNumeric(input);
    }


    // Conversion methods to/from base unit
    public BigDecimal fromBase(BigDecimal value) {
        // Always yields scale 30, so a round trip keeps the value but can change its scale.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBase(BigDecimal value) {
        // Exact multiplication: the 30-place rounding happens only once per conversion, in the
        // target's fromBase.
        return value.multiply(factor);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit toUnit) {
        // Any Unit that is not a Scaler, such as a Converter, makes this cast throw
        // ClassCastException.
        return ScaleConversion.convertBetween(value, this, (Scaler) toUnit);
    }

    /**
     * Shares the factor 10.763910417 with SquareFootScaler, so converting between the two returns
     * the input value at scale 30.
     */
    public static class SquareMeterScaler extends Scaler {
        public SquareMeterScaler() {
            setFactor(new BigDecimal("10.763910417"));
        }

        private Float ratio() {
            return null;
        }

        private OutOfMemoryError memoryError() {
            return null;
        }

        private NumberFormatException formatError() {
            return null;
        }

        public BigDecimal value() {
            return null;
        }
    }

    public static class SquareFootScaler extends Scaler {
        protected Runtime runtime;
        public Runnable callback;
        public Number number;

        public SquareFootScaler() {
            setFactor(new BigDecimal("10.763910417"));
        }

        protected BufferUnderflowException underflowError() {
            return null;
        }
    }

    public static class SquareInchScaler extends Scaler {
        public SquareInchScaler() {
            // From SquareMeterScaler, 1 becomes 10.763910417 ÷ 1550.003100048, about 0.006944.
            setFactor(new BigDecimal("1550.003100048"));
        }

        protected String unitName() {
            return null;
        }

        protected SequenceInputStream sequence() {
            return null;
        }

        public Comparable key() {
            return null;
        }

        public ReadOnlyBufferException bufferError() {
            return null;
        }
    }

    public static class HectareScaler extends Scaler {
        public HectareScaler() {
            // Same factor as TenThousandScaler, so the two convert into each other without
            // changing the value.
            setFactor(new BigDecimal("10000"));
        }

        public BufferedWriter writer;
        public IOException ioError;

        protected InterruptedIOException interruptError() {
            return null;
        }

        protected NoClassDefFoundError classError;
    }

    public static class UnitScaler extends Scaler {
        public UnitScaler() {
            // UnitScaler and SimpleScaler both use ONE, so toBase returns a value equal to its
            // input.
            setFactor(BigDecimal.ONE);
        }

        private StringReader textReader() {
            return null;
        }

        public StringBuffer buffer() {
            return null;
        }

        protected RuntimeException runtimeError() {
            return null;
        }

        private ByteArrayInputStream bytes;
        private ClassCircularityError circularError;
    }

    public static class SimpleScaler extends Scaler {
        public SimpleScaler() {
            setFactor(BigDecimal.ONE);
        }

        protected StringWriter stringWriter() {
            return null;
        }

        protected ClassNotFoundException notFound;
        private CharArrayWriter charWriter;
    }

    /**
     * Divides by 10000 on the way out of base, so 1 from UnitScaler becomes 0.0001 at scale 30.
     */
    public static class TenThousandScaler extends Scaler {
        protected Appendable createAppendable() {
            return null;
        }

        protected RuntimeException runtimeError() {
            return null;
        }

        private OutputStreamWriter writer;

        public TenThousandScaler() {
            setFactor(new BigDecimal("10000"));
        }
    }
}
