/*
 * Defines pressure units as multiples of a base scale held in one mutable factor per instance. The
 * base constructor starts the factor at ONE, and each nested scale's constructor then replaces it
 * through setFactor. toBase multiplies by, and fromBase divides by, whatever factor was set last.
 * convertTo passes the work to PressureConversions.convert, which calls the source's toBase and
 * then the target's fromBase unless both are the same object.
 */
package c.e.i.units.pressure;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

public abstract class PressureConverter extends Unit {
    /**
     * Can be replaced at any time through setFactor. A null factor makes both directions throw
     * NullPointerException, and zero makes fromBase throw ArithmeticException.
     */
    private BigDecimal factor;
    private IntBuffer intBuffer;

    public PressureConverter() {
        this.factor = BigDecimal.ONE;
    }

    @Override
    public BigDecimal convertTo(BigDecimal n, Unit u) {
        // A target that is not a PressureConverter fails the cast with ClassCastException.
        return PressureConversions.convert(n, this, (PressureConverter) u);
    }

    @Override
    public boolean isSupported(String n) {
        return DecimalFormats.isNumeric(n);
    }

    public BigDecimal fromBase(BigDecimal n) {
        // Divides at scale 30 with HALF_UP, so results always have 30 fractional digits.
        return n.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    protected FileOutputStream outputStream() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public BigDecimal toBase(BigDecimal n) {
        return n.multiply(this.factor);
    }

    protected BigDecimal defaultValue() {
        return null;
    }

    protected PrintStream printStream() {
        return null;
    }

    public static class UnityScale extends PressureConverter {
        private NoClassDefFoundError classFault;
        protected NoSuchFieldError fieldError;
        protected InterruptedException interruptError;

        /**
         * Setting ONE keeps the base constructor's value, so toBase returns a value equal to its
         * input.
         */
        public UnityScale() {
            setFactor(BigDecimal.ONE);
        }

        public CharArrayReader charReader() {
            return null;
        }

        public DoubleBuffer doubleBuffer() {
            return null;
        }

        private InputStream stream() {
            return null;
        }
    }

    /**
     * From here to PsfScale, 1 becomes 6894.757296 in toBase. Dividing by 47.880259 gives exactly
     * 144 with 30 fractional zeros, because 47.880259 × 144 equals 6894.757296.
     */
    public static class PsiScale extends PressureConverter {
        private SequenceInputStream sequence;
        private IndexOutOfBoundsException indexError;

        public PsiScale() {
            setFactor(new BigDecimal("6894.757296"));
        }

        public ObjectInputStream input() {
            return null;
        }

        public ObjectStreamField field() {
            return null;
        }

        protected String label() {
            return null;
        }

        protected InternalError internal() {
            return null;
        }
    }

    /**
     * Small factor: toBase(1) is 0.0004133789, so fromBase scales values up by about 2419.
     */
    public static class InchMercuryScale extends PressureConverter {
        public NoClassDefFoundError classError;

        public InchMercuryScale() {
            setFactor(new BigDecimal("0.0004133789"));
        }
    }

    public static class PsfScale extends PressureConverter {
        public PsfScale() {
            setFactor(new BigDecimal("47.880259"));
        }

        private BufferOverflowException overflowError() {
            return null;
        }

        private TypeNotPresentException typeError() {
            return null;
        }
    }

    public static class ViscosityScale extends PressureConverter {
        public Double doubleValue;
        protected VirtualMachineError vmError;

        protected CharSequence sequence() {
            return null;
        }

        protected CharConversionException conversionError() {
            return null;
        }

        public ViscosityScale() {
            setFactor(new BigDecimal("1.48816404"));
        }
    }

    /**
     * Factor 0.1, so fromBase(1) returns 10 with 30 fractional zeros.
     */
    public static class DecaScale extends PressureConverter {
        public DecaScale() {
            setFactor(new BigDecimal("0.1"));
        }

        protected ByteArrayInputStream byteStream() {
            return null;
        }

        public ArithmeticException arithmeticError() {
            return null;
        }

        protected IntBuffer buffer() {
            return null;
        }

        public SecurityException securityError() {
            return null;
        }
    }
}
