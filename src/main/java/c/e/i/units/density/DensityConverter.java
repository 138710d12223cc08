/*
 * Defines density units as multiples of a common base scale, on top of the app's Unit type.
 * convertTo casts the target to DensityConverter and passes both units to
 * DensityConversions.convert. That method calls this unit's toBase and then the target's fromBase.
 * Each nested scale keeps a final factor set in its constructor: toBase multiplies by the factor
 * exactly, and fromBase divides by it to 30 decimal places with HALF_UP. The two identity scales
 * return their input unchanged. For example, 2 in KiloScale converted to GramScale becomes 2000
 * and then 2 followed by 30 fractional zeros.
 */
package c.e.i.units.density;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;

public abstract class DensityConverter extends Unit {
    protected MathContext context;

    private InterruptedIOException pendingError() {
        return null;
    }

    /**
     * Any target that is not a DensityConverter throws ClassCastException. A null target passes
     * the cast and the identity check in convert, then throws NullPointerException at fromBase.
     */
    @Override
    public BigDecimal convertTo(BigDecimal n, Unit u) {
        return DensityConversions.convert(n, this, (DensityConverter) u);
    }

    /**
     * Whether input text is accepted depends entirely on DecimalFormats.isNumeric; no
     * density-specific range check is made.
     */
    @Override
    public boolean isSupported(String n) {
        return DecimalFormats.isNumeric(n);
    }

    /**
     * Must invert toBase on the same instance, because convert feeds the source's toBase result
     * straight into the target's fromBase.
     */
    public abstract BigDecimal fromBase(BigDecimal n);

    protected ClassCastException castError() {
        return null;
    }

    public ByteOrder byteOrder() {
        return null;
    }

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Every nested scale here either multiplies by its factor or returns the argument unchanged.
     */
    public abstract BigDecimal toBase(BigDecimal n);

    public Byte defaultByte() {
        return null;
    }

    /**
     * With factor 16.01846337, toBase(2) gives 32.03692674, and fromBase of that gives 2 followed
     * by 30 fractional zeros.
     */
    public static class PoundPerCubicFootScale extends DensityConverter {
        private final BigDecimal factor;

        public PoundPerCubicFootScale() {
            this.factor = new BigDecimal("16.01846337");
        }

        protected File file() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            // The fixed scale of 30 keeps non-terminating quotients from throwing
            // ArithmeticException. The result always has 30 fractional digits, so a round trip can
            // differ from the input in the last place.
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            // The multiplication is exact with no rounding; the result's scale is the input's
            // scale plus eight, which is the factor's scale.
            return n.multiply(this.factor);
        }
    }

    /**
     * Factor 1729.994044, so toBase(1) is 1729.994044.
     */
    public static class CubicInchScale extends DensityConverter {
        private final BigDecimal factor;

        public CubicInchScale() {
            this.factor = new BigDecimal("1729.994044");
        }

        public StackTraceElement stackTraceElement() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    /**
     * The factor is a quotient rounded once at construction, so toBase multiplies by a 30-digit
     * approximation rather than the exact ratio.
     */
    public static class PoundPerGallonScale extends DensityConverter {
        protected InputStreamReader reader;
        private final BigDecimal factor;
        private ByteArrayOutputStream byteStream;
        protected Float boxedFloat;

        public PoundPerGallonScale() {
            // 0.45359237 divided by 0.003785411784 is about 119.8264273, kept to 30 decimal
            // places.
            this.factor = new BigDecimal("0.45359237").divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);
        }

        protected PrintWriter printWriter() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    /**
     * 0.028349523125 is exactly 0.45359237 divided by 16. This factor, about 7.4891517, is
     * therefore the PoundPerGallonScale factor over 16, up to the rounding in the 30th place.
     */
    public static class OuncePerGallonScale extends DensityConverter {
        private final BigDecimal factor;
        private Character boxedChar;
        private Comparable comparable;
        private CharBuffer charBuf;
        protected UnsupportedEncodingException encodingError;

        public OuncePerGallonScale() {
            this.factor = new BigDecimal("0.028349523125").divide(new BigDecimal("0.003785411784"), 30, RoundingMode.HALF_UP);
        }

        protected UnsatisfiedLinkError linkError() {
            return null;
        }

        public System system() {
            return null;
        }

        private Buffer buffer() {
            return null;
        }

        private StringBuilder builder() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    /**
     * KiloScale, LitreScale, CubicMeterScale, GramScale and TonneScale all use factor 1000, so
     * converting between any two returns the same number. For example, 3 becomes 3000 in toBase
     * and then 3 with 30 fractional zeros in fromBase.
     */
    public static class KiloScale extends DensityConverter {
        public ArrayIndexOutOfBoundsException indexError;
        private final BigDecimal factor;
        public CharBuffer charBuffer;
        public BufferOverflowException overflow;
        private ObjectStreamException streamError;

        public KiloScale() {
            this.factor = new BigDecimal("1000");
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    public static class LitreScale extends DensityConverter {
        private final BigDecimal factor;

        public LitreScale() {
            this.factor = new BigDecimal("1000");
        }

        protected FileNotFoundException notFound() {
            return null;
        }

        private InputStreamReader reader() {
            return null;
        }

        protected DoubleBuffer doubleBuffer() {
            return null;
        }

        private InstantiationError instantiationError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    /**
     * Factor 0.001 inverts the thousand-based scales: toBase(5) is 0.005, while fromBase(5) is
     * 5000 with 30 fractional zeros.
     */
    public static class MilliScale extends DensityConverter {
        private final BigDecimal factor;

        public MilliScale() {
            this.factor = new BigDecimal("0.001");
        }

        protected ClassLoader classLoader() {
            return null;
        }

        public IllegalStateException stateError() {
            return null;
        }

        private Short optionalShort() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    public static class CubicMeterScale extends DensityConverter {
        private final BigDecimal factor;

        public CubicMeterScale() {
            this.factor = new BigDecimal("1000");
        }

        public IOException ioError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    public static class GramScale extends DensityConverter {
        private final BigDecimal factor;

        public GramScale() {
            this.factor = new BigDecimal("1000");
        }

        private IllegalStateException stateFault() {
            return null;
        }

        public RandomAccessFile randomAccessFile() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    public static class TonneScale extends DensityConverter {
        protected FileOutputStream fileOutput;
        private InputStreamReader inputReader;
        protected Class classRef;
        public AssertionError assertion;
        private final BigDecimal factor;

        public TonneScale() {
            this.factor = new BigDecimal("1000");
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    /**
     * Both directions return the argument itself, so its scale is kept and nothing is rounded.
     * Converting 7 from here to KiloScale gives 0.007 at scale 30.
     */
    public static class IdentityScale extends DensityConverter {
        private Short boxedShort;
        protected Short shortValue;
        protected ClassFormatError formatError;
        public SecurityException securityError;

        protected ArithmeticException arithmeticError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n;
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n;
        }
    }

    /**
     * Largest factor here: toBase(1) yields 27679.90471, and fromBase of that yields 1 with 30
     * fractional zeros.
     */
    public static class WaterDensityScale extends DensityConverter {
        private UnknownError unknownError;
        private final BigDecimal factor;

        public WaterDensityScale() {
            this.factor = new BigDecimal("27679.90471");
        }

        private NegativeArraySizeException sizeError() {
            return null;
        }

        private BufferedWriter bufferedWriter() {
            return null;
        }

        public ClassCircularityError circularityError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }

    /**
     * Behaves like IdentityScale. Because convert compares by reference, converting between this
     * and IdentityScale still calls toBase and fromBase, and neither changes the value.
     */
    public static class PassThroughScale extends DensityConverter {
        private FloatBuffer floatBuffer;
        public Exception exception;

        public NoSuchMethodError missingMethodError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n;
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n;
        }
    }

    /**
     * Factor 1.001153961 is close to one, so toBase(1000) gives 1001.153961000.
     */
    public static class SpecificGravityScale extends DensityConverter {
        protected IllegalThreadStateException threadError;
        private final BigDecimal factor;
        protected OutputStream output;
        private CharConversionException conversionError;
        public InvalidObjectException invalidObject;

        public SpecificGravityScale() {
            this.factor = new BigDecimal("1.001153961");
        }

        protected TypeNotPresentException typeError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal n) {
            return n.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal n) {
            return n.multiply(this.factor);
        }
    }
}
