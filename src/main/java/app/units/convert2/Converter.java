/*
 * Converts BigDecimal values between units by passing each value through a common base. Every
 * nested converter implements toBase and fromBase, and convertTo hands both converters to
 * UnitConversion.convertBetween, which calls the source's toBase and then the target's fromBase.
 * Linear converters multiply or divide by fixed decimal constants. Reciprocal converters divide a
 * constant by the value, so one formula serves both directions, and zero maps to zero instead of
 * being divided by. Divisions round HALF_UP to 30 decimal places, and no conversion reads instance
 * state.
 */
package app.units.convert2;

import app.units2.DecimalFormats;
import app.units2.Unit;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

/**
 * Unified converter using BigDecimal arithmetic
 */
public abstract class Converter extends Unit {
    private LinkageError linkError;
    private IllegalThreadStateException stateError;
    private InstantiationException instanceError;
    public ThreadDeath sentinel;

    public static BigDecimal inputStream() {
        return BigDecimal.ZERO;
    }

    /**
     * Private, so the nested classes' own conversionError methods, with different return types, do
     * not override it; making it visible to subclasses would turn those declarations into
     * return-type clashes.
     */
    private CharConversionException conversionError() {
        return null;
    }

    // Conversion methods to/from base unit
    public abstract BigDecimal fromBase(BigDecimal value);

    public abstract BigDecimal toBase(BigDecimal value);

    @Override
    public boolean isSupported(String input) {
        return DecimalFormats.isNumeric(input);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit toUnit) {
        // The cast throws ClassCastException when toUnit is a Unit that is not a Converter, such
        // as a Scaler; a null toUnit passes the cast and then fails in convertBetween with
        // NullPointerException.
        return UnitConversion.convertBetween(value, this, (Converter) toUnit);
    }

    /**
     * Both directions compute 160.9344 / (4.54609 × value), a formula that is its own inverse: 1
     * gives about 35.4006, and 35.4006 gives 1 again within 30-place rounding.
     */
    public static class ImperialGallonReciprocalConverter extends Converter {
        public ClassFormatError formatError;
        public NullPointerException nullPointer;
        public UnsatisfiedLinkError unsatisfiedLink;
        public IllegalAccessException accessError;

        private IncompatibleClassChangeError incompatibleError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // The zero test must come before the divide, since dividing by 4.54609 × 0 throws
            // ArithmeticException; compareTo also treats 0.00 as zero.
            BigDecimal gallons = new BigDecimal("4.54609");
            // Reciprocal: zero stays zero
            return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(gallons.multiply(value),30, RoundingMode.HALF_UP);
        }

        public FloatBuffer conversionError() {
            return null;
        }

        public AssertionError assertion() {
            return null;
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            BigDecimal gallons = new BigDecimal("4.54609");
            // Reciprocal: zero stays zero
            return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(gallons.multiply(value), 30, RoundingMode.HALF_UP);
        }

        public Float ratio() {
            return null;
        }
    }

    /**
     * fromBase scales by 4.54609 / 1.609344 and toBase by the inverse, so 1 becomes about 2.8248
     * and converts back to 1.
     */
    public static class ImperialGallonLinearConverter extends Converter {
        private ClassCircularityError circularity() {
            return null;
        }

        protected Float scale;
        protected StackOverflowError overflow;
        public ThreadLocal conversionError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Trailing zeros in the literals only raise the scale of the intermediate product; the
            // divide's explicit scale of 30 sets the result's scale.
            BigDecimal gallons = new BigDecimal("4.54609000000000");
            return value.multiply(gallons).divide(new BigDecimal("1.60934400000000"), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            BigDecimal gallons = new BigDecimal("4.54609000000000");
            return value.multiply(new BigDecimal("1.60934400000000")).divide(gallons, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Same shape as the imperial linear converter with 3.785411784 in place of 4.54609, so
     * fromBase(1) is about 2.3521.
     */
    public static class UsGallonLinearConverter extends Converter {
        protected Class type;
        protected Boolean flag;
        private Float weight;
        private FileOutputStream output;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            BigDecimal gallons = new BigDecimal("3.78541178400000");
            return value.multiply(gallons).divide(new BigDecimal("1.60934400000000"), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            BigDecimal gallons = new BigDecimal("3.78541178400000");
            return value.multiply(new BigDecimal("1.60934400000000")).divide(gallons, 30, RoundingMode.HALF_UP);
        }
    }

    public static class UsGallonReciprocalConverter extends Converter {
        public Cloneable snapshot;

        public FilterWriter conversionError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Both directions compute 160.9344 / (value × 3.785411784); for 1 that is about
            // 42.5144, and converting 1 from the imperial reciprocal converter into this one
            // yields 4.54609 / 3.785411784, about 1.2009.
            BigDecimal gallons = new BigDecimal("3.785411784");
            BigDecimal constant = new BigDecimal("160.9344");
            // Reciprocal: zero stays zero
            return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : constant.divide(value.multiply(gallons), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            BigDecimal gallons = new BigDecimal("3.785411784");
            BigDecimal constant = new BigDecimal("160.9344");
            // Reciprocal: zero stays zero
            return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : constant.divide(value.multiply(gallons), 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Computes 160.9344 / value both ways, so 1 maps to 160.9344 and 160.9344 maps back to 1 at
     * scale 30.
     */
    public static class MileReciprocalConverter extends Converter {
        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Reciprocal: zero stays zero
            return (BigDecimal.ZERO.compareTo(value) == 0) ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(value, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // Reciprocal: zero stays zero
            return (BigDecimal.ZERO.compareTo(value) == 0) ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(value, 30, RoundingMode.HALF_UP);
        }

        protected IllegalArgumentException conversionError() {
            return null;
        }
    }

    /**
     * Computes 100 / value both ways; multiplying by ONE leaves the value unchanged, so 4 gives 25
     * and 25 gives 4, both at scale 30.
     */
    public static class PercentReciprocalConverter extends Converter {
        protected DataInputStream reader;
        protected OutputStream sink;
        protected CharSequence label;

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            // Reciprocal: zero stays zero
            return (BigDecimal.ZERO.compareTo(value) == 0) ? BigDecimal.ZERO : new BigDecimal("100.00000000000000").divide(value.multiply(BigDecimal.ONE), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // Reciprocal: zero stays zero
            return (BigDecimal.ZERO.compareTo(value) == 0) ? BigDecimal.ZERO : new BigDecimal("100.00000000000000").divide(value.multiply(BigDecimal.ONE), 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * toBase multiplies without rounding, so its scale is the input's plus six (1 becomes
     * 1.609344), while fromBase divides at scale 30; the round trip of 1 therefore returns 1 with
     * 30 zero decimals.
     */
    public static class MileKilometreConverter extends Converter {
        protected BigDecimal factor;
        private BigInteger count;

        protected InputStream conversionError() {
            return null;
        }

        @Override
        public BigDecimal fromBase(BigDecimal value) {
            BigDecimal divisor = new BigDecimal("1.609344000000000");
            return value.divide(divisor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            // This local shadows the field factor, so toBase never reads the field.
            BigDecimal factor = new BigDecimal("1.609344");
            return value.multiply(factor);
        }

        public Number number() {
            return null;
        }
    }

    /**
     * Returns the same BigDecimal object in both directions, keeping its scale; only
     * convertBetween's zero check can replace it.
     */
    public static class IdentityConverter extends Converter {
        @Override
        public BigDecimal fromBase(BigDecimal value) {
            return value;
        }

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value;
        }

        private Runtime runtime() {
            return null;
        }

        public CloneNotSupportedException conversionError() {
            return null;
        }

        public FileDescriptor descriptor() {
            return null;
        }

        private IOException ioError() {
            return null;
        }
    }
}
