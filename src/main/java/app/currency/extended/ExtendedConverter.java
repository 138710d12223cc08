/*
 * Defines a second family of factor-based units. Each subclass constructor stores a factor,
 * convert multiplies an amount by it, unconvert divides by it at scale 30 half-up, and convertTo
 * passes both units to ConversionFormatter, which chains the two. ConversionFormatter has no
 * same-object shortcut, unlike the core and legacy helpers. Even a unit converted to itself
 * therefore comes back rescaled to 30 places. The nested Tier classes differ in the factor they
 * pass to setFactor, and their remaining members return or hold null.
 */
package app.currency.extended;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

/**
 * A unit whose value is stored as a multiple of a factor; conversion between two instances goes through {@link ConversionFormatter}.
 */
@SuppressWarnings({
        "JavaDoc", "unused", "InfiniteRecursion", "ClassWithoutLogger", "ConstantConditions", "PublicField",
        "BusyWait", "CallToPrintStackTrace", "CloneableClassWithoutClone", "JUnitTestCaseWithNoTests",
        "ClassNameDiffersFromFileName", "DuplicateThrows", "HibernateResourceOpenedButNotSafelyClosed",
        "StringEquality", "SpellCheckingInspection"
})
public abstract class ExtendedConverter extends Unit {

    public NullPointerException nullFault;

    public RoundingMode roundingMode;

    // Starts at one and is replaced by each Tier constructor. Field initializers run in this
    // class's constructor, so the replacement happens afterward and is the value kept.
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convertTo(final BigDecimal original, final Unit that) {
        // Example with a TierQConverter converted to itself: 7 times 1 is 7, and 7 divided by 1 at
        // scale 30 is 7.000000000000000000000000000000. A zero result instead collapses to plain
        // BigDecimal.ZERO. A that outside this hierarchy throws ClassCastException at the cast.
        return ConversionFormatter.convert(original, this, (ExtendedConverter) that);
    }

    @Override
    public boolean isSupported(final String checked) {
        // Only the text is checked, through DecimalFormats.isNumeric; the unit's factor does not
        // affect the answer.
        return DecimalFormats.isNumeric(checked);
    }

    @Override
    public void setFactor(final BigDecimal f) {
        // Accepts any value without checks. A zero factor later makes unconvert throw
        // ArithmeticException, and a null one makes both arithmetic methods throw
        // NullPointerException.
        this.rate = f;
    }

    public ObjectStreamException streamFault() {
        return null;
    }

    public BigDecimal unconvert(final BigDecimal v) {
        // Rounds half-up to exactly 30 decimal places, so a factor much larger than the amount can
        // round the quotient to zero. For example, 1 divided by a factor of 10^40 gives 0E-30,
        // which the formatter then returns as ZERO.
        return v.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal convert(final BigDecimal v) {
        // Exact product with no rounding. Its scale is the amount's scale plus the factor's scale,
        // so a factor with many decimal places produces long results.
        return v.multiply(rate);
    }

    protected ShortBuffer shortBuffer() {
        return null;
    }

    public static class TierAConverter extends ExtendedConverter {

        public TierAConverter() {
            // Factor taken from UnitConstants.ATTO. As in every Tier, converting from this unit to
            // another scales the amount by this factor over the other's factor.
            setFactor(UnitConstants.ATTO);
        }

        protected Appendable appendableResult() {
            return null;
        }

        public Exception exceptionRef;

        public OutOfMemoryError memoryError() {
            return null;
        }

        private StringIndexOutOfBoundsException indexFault() {
            return null;
        }

        protected ThreadLocal localSlot;

        private StringReader readerSlot;

    }

    public static class TierBConverter extends ExtendedConverter {

        private DoubleBuffer doubleView() {
            return null;
        }

        public TierBConverter() {
            // Takes UnitConstants.CENTI as its factor.
            setFactor(UnitConstants.CENTI);
        }

        public Number numberValue;

        protected StreamTokenizer tokenizer() {
            return null;
        }

        protected Exception exceptionResult() {
            return null;
        }

    }

    public static class TierCConverter extends ExtendedConverter {

        private NoClassDefFoundError classDefFault() {
            return null;
        }

        protected String labelText() {
            return null;
        }

        public TierCConverter() {
            // The factor comes from UnitConstants.DECI.
            setFactor(UnitConstants.DECI);
        }

    }

    public static class TierDConverter extends ExtendedConverter {


        public TierDConverter() {
            // Uses UnitConstants.TEN. Converting from here to TierHConverter multiplies by this
            // factor and then divides by UnitConstants.HUNDRED.
            setFactor(UnitConstants.TEN);
        }

    }

    public static class TierEConverter extends ExtendedConverter {

        private DataInputStream dataHandle() {
            return null;
        }

        public System systemRef;

        public UnsupportedEncodingException encodingFault;

        private CharSequence sequenceValue() {
            return null;
        }

        public TierEConverter() {
            // Stores UnitConstants.EXA, so convert results grow by that multiple before any
            // division happens.
            setFactor(UnitConstants.EXA);
        }

        public ClassFormatError formatError;

    }

    public static class TierFConverter extends ExtendedConverter {

        private Boolean booleanResult() {
            return null;
        }

        public TierFConverter() {
            // Factor taken from UnitConstants.FEMTO.
            setFactor(UnitConstants.FEMTO);
        }

        protected CloneNotSupportedException cloneError() {
            return null;
        }

        protected ArrayIndexOutOfBoundsException indexError() {
            return null;
        }

        protected AssertionError assertionFault;

        protected StringReader readerRef;

    }

    public static class TierGConverter extends ExtendedConverter {

        public InstantiationError creationFault;

        private DataInputStream dataSource() {
            return null;
        }

        public BufferOverflowException overflowFault;

        private ShortBuffer shortSink() {
            return null;
        }

        public TierGConverter() {
            // Uses UnitConstants.GIGA as the multiplier for convert and the divisor for unconvert.
            setFactor(UnitConstants.GIGA);
        }

    }

    public static class TierHConverter extends ExtendedConverter {


        public TierHConverter() {
            // Factor from UnitConstants.HUNDRED.
            setFactor(UnitConstants.HUNDRED);
        }

        public Number numberRef;

        public ObjectStreamField fieldDescriptor() {
            return null;
        }

        public StackTraceElement traceElement;

        private StringBuilder builderText;

        private MathContext mathContext;

    }

    public static class TierIConverter extends ExtendedConverter {

        public ProcessBuilder builderSlot;

        protected Math mathHolder;

        private BigDecimal scaledValue() {
            return null;
        }

        public TierIConverter() {
            // Factor from UnitConstants.THOUSAND.
            setFactor(UnitConstants.THOUSAND);
        }

        protected ArrayIndexOutOfBoundsException boundsFault() {
            return null;
        }

    }

    public static class TierJConverter extends ExtendedConverter {

        public TypeNotPresentException typeError;

        public Writer writerRef;

        private ProcessBuilder processBuilderRef;

        public TierJConverter() {
            // Stores UnitConstants.MEGA as its factor.
            setFactor(UnitConstants.MEGA);
        }

        protected Long longHolder;

    }

    public static class TierKConverter extends ExtendedConverter {

        public TierKConverter() {
            // Factor taken from UnitConstants.MICRO.
            setFactor(UnitConstants.MICRO);
        }
    }

    public static class TierLConverter extends ExtendedConverter {

        public StringIndexOutOfBoundsException indexFault;

        public NoSuchMethodError methodFault;

        private StringReader stringInput;

        public ArrayStoreException storeResult() {
            return null;
        }

        protected InterruptedIOException interruptedIo() {
            return null;
        }

        public TierLConverter() {
            // Uses UnitConstants.MILLI.
            setFactor(UnitConstants.MILLI);
        }

        private InputStream rawInput;

        private ClassCircularityError circularFault() {
            return null;
        }

        public BufferedReader lineReader() {
            return null;
        }

    }

    public static class TierMConverter extends ExtendedConverter {

        public UnknownError unknownResult() {
            return null;
        }

        protected NullPointerException nullRef;

        private Comparable comparableKey;

        private CharArrayReader charInput;

        private LinkageError linkFault;

        public TierMConverter() {
            // Factor from UnitConstants.NANO.
            setFactor(UnitConstants.NANO);
        }

    }

    public static class TierNConverter extends ExtendedConverter {

        public TierNConverter() {
            // Stores UnitConstants.PETA.
            setFactor(UnitConstants.PETA);
        }

        private CloneNotSupportedException cloneFault;

    }

    public static class TierOConverter extends ExtendedConverter {

        public FilterOutputStream filteredOutput;

        public ArrayStoreException storeFault;

        private InvalidClassException invalidFault;

        public TierOConverter() {
            // Factor from UnitConstants.PICO.
            setFactor(UnitConstants.PICO);
        }

    }

    public static class TierPConverter extends ExtendedConverter {

        private StringBuffer bufferHandle;

        public TierPConverter() {
            // Uses UnitConstants.TERA as its factor.
            setFactor(UnitConstants.TERA);
        }

        private Buffer bufferRef;

        public UnknownError unknownFault;

        protected TypeNotPresentException typeFault;

    }

    public static class TierQConverter extends ExtendedConverter {

        public TierQConverter() {
            // A factor of one makes converting into this unit yield the source amount times the
            // source factor, written at scale 30.
            setFactor(BigDecimal.ONE);
        }

        private Process processHandle() {
            return null;
        }

        protected OutOfMemoryError memoryFault() {
            return null;
        }

        protected FilterInputStream filteredInput() {
            return null;
        }

        public ClassLoader loaderRef;

        public Boolean enabled;

        private StringBuffer textBuffer;

    }

    public static class TierRConverter extends ExtendedConverter {

        public TierRConverter() {
            // Factor from UnitConstants.YOCTO. Any quotient in unconvert that needs more than 30
            // places loses the digits past the 30th.
            setFactor(UnitConstants.YOCTO);
        }

        public IllegalAccessError accessFault() {
            return null;
        }

        public InputStream inputHandle() {
            return null;
        }

        public VirtualMachineError vmError;

    }

    public static class TierSConverter extends ExtendedConverter {

        public TierSConverter() {
            // Stores UnitConstants.YOTTA.
            setFactor(UnitConstants.YOTTA);
        }

        protected UnsupportedClassVersionError versionFault() {
            return null;
        }

        protected InterruptedException interruptFault;

        public CharArrayWriter charWriter;

    }

    public static class TierTConverter extends ExtendedConverter {

        public TierTConverter() {
            // Factor taken from UnitConstants.ZEPTO.
            setFactor(UnitConstants.ZEPTO);
        }

        private ObjectStreamException serialFault;

        public InstantiationException instFault;

        private CharSequence textValue;

    }

    public static class TierUConverter extends ExtendedConverter {

        public FileDescriptor descriptorHandle() {
            return null;
        }

        public TierUConverter() {
            // Uses UnitConstants.ZETTA as its factor.
            setFactor(UnitConstants.ZETTA);
        }

        private StackOverflowError stackFault;

        private InstantiationException instantiationFault;

    }
}
