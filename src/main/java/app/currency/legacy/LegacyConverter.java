/*
 * A third family of factor-based units with the same arithmetic as the others. A constructor sets
 * the factor, convert multiplies into a shared base, unconvert divides back out at scale 30
 * half-up, and convertTo routes both units through ConversionHelper. That helper returns the
 * amount untouched when source and target are the same object. Otherwise it multiplies and
 * divides, collapsing any zero result to BigDecimal.ZERO. Nested subclasses vary in their factor,
 * and their other members hold or return null.
 */
package app.currency.legacy;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

/**
 * A unit whose value is stored as a multiple of a factor; conversion between two instances goes through {@link ConversionHelper}.
 */
@SuppressWarnings({
        "JavaDoc", "unused", "InfiniteRecursion", "ClassWithoutLogger", "ConstantConditions", "PublicField",
        "BusyWait", "CallToPrintStackTrace", "CloneableClassWithoutClone", "JUnitTestCaseWithNoTests",
        "ClassNameDiffersFromFileName", "DuplicateThrows", "HibernateResourceOpenedButNotSafelyClosed",
        "StringEquality", "SpellCheckingInspection", "StringBufferMayBeStringBuilder", "CachedNumberConstructorCall", "ObjectAllocationIgnored",
        "PublicConstructorInNonPublicClass"
})
public abstract class LegacyConverter extends Unit {
    protected BufferedReader reader;

    protected Class sourceClass;

    // Returns the same ZERO object that ConversionHelper gives back for zero results.
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private ClassLoader loader() {
        return null;
    }

    private Throwable cause;

    // Starts at one. Subclass constructors replace it after this initializer has run, so their
    // factor is the one kept.
    private BigDecimal rate = BigDecimal.ONE;


    @Override
    public BigDecimal convertTo(final BigDecimal original, final Unit that) {
        // Example: 4 in a FileRateConverter converted to the same instance returns 4 unchanged.
        // Converted to a different FileRateConverter it returns 4.000000000000000000000000000000
        // from the scale-30 divide. The cast throws ClassCastException for a Unit outside this
        // hierarchy.
        return ConversionHelper.convert(original, this, (LegacyConverter) that);
    }

    @Override
    public boolean isSupported(final String checked) {
        // Text validity is delegated to DecimalFormats.isNumeric and does not depend on the
        // factor.
        return DecimalFormats.isNumeric(checked);
    }

    @Override
    public void setFactor(final BigDecimal f) {
        // No validation is done. A zero factor makes unconvert throw ArithmeticException, and a
        // null one makes convert and unconvert throw NullPointerException.
        this.rate = f;
    }

    protected StringBuilder newBuilder() {
        return null;
    }

    public BigDecimal unconvert(final BigDecimal v) {
        // Always uses scale 30 with half-up rounding, so 1 divided by a factor of 3 becomes
        // 0.333333333333333333333333333333. Any result needing more places loses them.
        return v.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public VirtualMachineError vmFault() {
        return null;
    }

    public BigDecimal convert(final BigDecimal v) {
        // Exact multiplication with no rounding; the scale of the product is the sum of both
        // scales.
        return v.multiply(rate);
    }

    public static class NullRateConverter extends LegacyConverter {

        public NullRateConverter() {
            // Uses UnitConstants.NANO_FACTOR, a different constant from the UnitConstants.NANO
            // used by ErrorRateConverter.
            setFactor(UnitConstants.NANO_FACTOR);
        }

        public FileNotFoundException missingFileFault() {
            return null;
        }

        protected NullPointerException nullFault;
    }

    public static class ErrorRateConverter extends LegacyConverter {
        protected InvalidClassException invalidClass;

        public ProcessBuilder newProcessBuilder() {
            return null;
        }

        protected CharBuffer charView;

        private CloneNotSupportedException copyFault;

        public ErrorRateConverter() {
            // Factor from UnitConstants.NANO.
            setFactor(UnitConstants.NANO);
        }

        public Exception failure;

    }

    public static class WriterRateConverter extends LegacyConverter {

        public File targetFile;

        protected PrintWriter printer;

        public Runtime runtimeHandle() {
            return null;
        }

        protected BufferedInputStream openBufferedInput() {
            return null;
        }

        private MappedByteBuffer mappedView() {
            return null;
        }

        private FloatBuffer floatBuffer() {
            return null;
        }

        public WriterRateConverter() {
            // Factor of one, the same as FileRateConverter. Converting between instances of the
            // two keeps the value and widens it to scale 30.
            setFactor(BigDecimal.ONE);
        }

    }

    public static class LinkRateConverter extends LegacyConverter {

        public LinkRateConverter() {
            // Takes UnitConstants.TEN_THOUSANDTH as its factor.
            setFactor(UnitConstants.TEN_THOUSANDTH);
        }

        public NoSuchMethodError primaryError;

        private Runnable callback;

        protected IllegalMonitorStateException stateLock;

        public NoSuchMethodError secondaryError;

    }

    public static class BufferRateConverter extends LegacyConverter {


        public CharArrayReader charReader() {
            return null;
        }

        public BufferRateConverter() {
            // Factor from UnitConstants.MICRO.
            setFactor(UnitConstants.MICRO);
        }

        protected IllegalStateException stateFault() {
            return null;
        }

        protected IllegalStateException staleFault() {
            return null;
        }

        private ByteArrayOutputStream byteSink;

    }

    public static class ServiceRateConverter extends LegacyConverter {

        public NoSuchMethodException methodFault() {
            return null;
        }

        public ServiceRateConverter() {
            // Stores UnitConstants.PICO as its factor.
            setFactor(UnitConstants.PICO);
        }

        protected Void voidResult() {
            return null;
        }

        private Short pickShort() {
            return null;
        }

        public Iterable iterableSource;

        private ObjectStreamException streamFault() {
            return null;
        }

        private Runtime runtimeSlot;

    }

    public static class AppendRateConverter extends LegacyConverter {


        public Appendable appendTarget() {
            return null;
        }

        protected FileInputStream openInput() {
            return null;
        }

        public AppendRateConverter() {
            // Uses UnitConstants.THOUSAND.
            setFactor(UnitConstants.THOUSAND);
        }

        protected BigInteger bigValue() {
            return null;
        }

    }

    public static class FileRateConverter extends LegacyConverter {

        private Double scaleValue;

        protected FileNotFoundException fileFault;

        private PrintWriter newPrinter() {
            return null;
        }

        private FileNotFoundException lookupFault;

        public FileRateConverter() {
            // Factor of one. Against WriterRateConverter, conversions keep the value and only
            // change its scale.
            setFactor(BigDecimal.ONE);
        }

    }

    public static class ClassRateConverter extends LegacyConverter {

        public ClassRateConverter() {
            // Factor taken from UnitConstants.MEGA.
            setFactor(UnitConstants.MEGA);
        }

        protected AssertionError assertionFault() {
            return null;
        }
    }

    public static class StreamRateConverter extends LegacyConverter {
        public VerifyError verifyFault;

        private StringWriter textSink;

        protected Void voidValue() {
            return null;
        }

        public StreamRateConverter() {
            // Uses UnitConstants.MILLI as the multiplier for convert and the divisor for
            // unconvert.
            setFactor(UnitConstants.MILLI);
        }

        private BufferedWriter bufferedSink;

    }
}
