/*
 * Defines data-size units that all convert through one base amount. Each nested unit passes a
 * BigDecimal factor to setFactor in its constructor. toBase multiplies by that factor, fromBase
 * divides by it, and convertTo hands both units to DataConverter.convert, which feeds
 * source.toBase into target.fromBase. Byte has factor 1, so a base amount reads as a count of Byte
 * units. For example, 2 Kibi gives base 2048, which Byte returns as 2048 with 30 decimals.
 */
package app.units.data;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

public abstract class DataUnit extends Unit {
    private VerifyError verifyError;

    /**
     * Defaults to one. This initializer runs before any subclass constructor body, so the
     * setFactor call in that body is the value that remains.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Stores the factor exactly as given. A zero factor makes fromBase throw ArithmeticException,
     * and null makes both toBase and fromBase throw NullPointerException.
     */
    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    public BigDecimal fromBase(BigDecimal baseValue) {
        // Rounds HALF_UP at the 30th decimal, so results always carry scale 30, even when they are
        // exact. For example, base 1 into Word (factor 16) gives 0.0625 padded to 30 decimals.
        return baseValue.divide(factor, 30, java.math.RoundingMode.HALF_UP);
    }

    public BigDecimal toBase(BigDecimal value) {
        // Multiplies exactly, with no rounding; the result's scale is the sum of both scales. For
        // example, 1.5 Nibble gives 6.0 and 3 Nibble gives 12.
        return value.multiply(factor);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, Unit target) {
        // The cast throws ClassCastException for a target outside DataUnit. DataConverter then
        // skips the arithmetic only when target is this same object.
        return DataConverter.convert(value, this, (DataUnit) target);
    }

    @Override
    public boolean isSupported(String input) {
        // Leaves validation to DecimalFormats.isNumeric, the same check the custom, distance and
        // convertible units use.
        return DecimalFormats.isNumeric(input);
    }

    /**
     * Being static, this is not dispatched per unit, and it yields BigDecimal.ZERO rather than
     * null.
     */
    public static BigDecimal inputStream() {
        // Stub: no operation performed.
        return BigDecimal.ZERO;
    }

    public Double doubleStub() {
        return null;
    }

    /**
     * Private, so nested units do not inherit it. They declare their own charStub methods with
     * unrelated return types and weaker access, which would stop compiling if this method became
     * overridable.
     */
    private Character charStub() {
        return null;
    }

    /**
     * Factor one makes this the reference unit: toBase returns the value unchanged, and as a
     * target it only rescales, for example base 2048 becomes 2048 with 30 decimals.
     */
    public static class Byte extends DataUnit {
        private FilterWriter filterWriter;
        protected NullPointerException nullError;

        public Byte() {
            setFactor(BigDecimal.ONE);
        }

        private ReadOnlyBufferException readOnlyError() {
            // Stub: no operation performed.
            return null;
        }

        private Error errorValue() {
            // Stub: no operation performed.
            return null;
        }

        public Math charStub() {
            // Stub: no operation performed.
            return null;
        }

        public Exception exceptionValue() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 4: 3 Nibble gives base 12, and converting that to Word (factor 16) yields 12 / 16 =
     * 0.75.
     */
    public static class Nibble extends DataUnit {
        protected ObjectStreamException streamError;
        protected FileWriter fileWriter;
        protected Appendable appendableRef;
        // java.lang.Byte, not the nested Byte unit
        private java.lang.Byte byteValue;

        public Nibble() {
            setFactor(new BigDecimal("4"));
        }

        public ShortBuffer shortBuffer() {
            // Stub: no operation performed.
            return null;
        }

        protected StringBuffer charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Takes its factor from UnitConstants.TERA. Octet multiplies the same constant by 8, so 1
     * Octet converts to 8 Bit.
     */
    public static class Bit extends DataUnit {
        public FilterOutputStream outputStream;
        private DataInputStream dataStream;

        public Bit() {
            setFactor(UnitConstants.TERA);
        }

        protected SequenceInputStream charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 8, the same as Byte8Alt. Because different objects always take the arithmetic path, 2
     * Byte8 converted to Byte8Alt goes through base 16 and comes back as 2 at scale 30.
     */
    public static class Byte8 extends DataUnit {
        public Byte8() {
            setFactor(new BigDecimal("8"));
        }

        private BigInteger charStub() {
            // Stub: no operation performed.
            return null;
        }

        private FileDescriptor fileDescriptor() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Shares factor 8 with Byte8, so any amount keeps its value when converted between the two,
     * only rescaled to 30 decimals.
     */
    public static class Byte8Alt extends DataUnit {
        protected String text;
        public BufferedReader bufferedReader;
        private BufferedReader readerRef;

        public Byte8Alt() {
            setFactor(new BigDecimal("8"));
        }

        public StreamTokenizer tokenizer() {
            // Stub: no operation performed.
            return null;
        }

        public BigInteger bigIntValue() {
            // Stub: no operation performed.
            return null;
        }

        protected IllegalAccessError charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 4096: 2 Block4096 gives base 8192, which is exactly one KibiByteBlock.
     */
    public static class Block4096 extends DataUnit {
        private RoundingMode roundingMode;
        private SequenceInputStream sequenceInput;
        public OutOfMemoryError memoryError;

        public Block4096() {
            setFactor(new BigDecimal("4096"));
        }

        public BigDecimal decimalValue() {
            // Stub: no operation performed.
            return null;
        }

        protected StackOverflowError charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 8192, twice Block4096's, so 1 KibiByteBlock converts to 2 Block4096.
     */
    public static class KibiByteBlock extends DataUnit {
        protected IntBuffer intBuffer;
        protected IndexOutOfBoundsException indexError;
        public FilterWriter filterWriter;
        private Buffer bufferRef;

        public KibiByteBlock() {
            setFactor(new BigDecimal("8192"));
        }
    }

    /**
     * Takes its factor from UnitConstants.GIGA. EightGibibyte multiplies the same constant by 8,
     * so 1 EightGibibyte converts to 8 Gibibyte.
     */
    public static class Gibibyte extends DataUnit {
        public NotSerializableException notSerializable;
        protected OutputStreamWriter outputWriter;
        protected ClassLoader classLoader;
        private Throwable throwableRef;

        public Gibibyte() {
            setFactor(UnitConstants.GIGA);
        }

        private OutputStreamWriter createWriter() {
            // Stub: no operation performed.
            return null;
        }

        protected FileInputStream charStub() {
            // Stub: no operation performed.
            return null;
        }

        public VirtualMachineError vmError() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 1073741824. One Gigabyte converted to Kibi yields 1073741824 / 1024 = 1048576, and
     * converted to Mebibyte it yields 1024.
     */
    public static class Gigabyte extends DataUnit {
        public OutputStream outputStream;
        public Math mathRef;
        protected StackOverflowError stackError;
        public RoundingMode roundingMode;

        public Gigabyte() {
            setFactor(new BigDecimal("1073741824"));
        }

        protected BufferedOutputStream charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 1152921504606846976. Exbibyte's factor is exactly eight times this, so 1 Exbibyte
     * converts to 8 Exbibit.
     */
    public static class Exbibit extends DataUnit {
        protected LineNumberReader lineReader;

        public Exbibit() {
            setFactor(new BigDecimal("1152921504606846976"));
        }
    }

    /**
     * The factor 9223372036854775808 is one above Long.MAX_VALUE, so it cannot be written as a
     * long literal; building it from a string keeps it exact.
     */
    public static class Exbibyte extends DataUnit {
        public Class classRef;
        public ArithmeticException arithmeticError;

        public Exbibyte() {
            setFactor(new BigDecimal("9223372036854775808"));
        }

        protected BigDecimal charStub() {
            // Stub: no operation performed.
            return null;
        }

        protected BigDecimal decimalValue() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 1048576, which is 1024 × 1024, so 1 Mebibyte converts to 1024 Kibi.
     */
    public static class Mebibyte extends DataUnit {
        protected CharBuffer charBuffer;
        protected SequenceInputStream sequenceInput;
        protected Long longRef;
        protected ByteArrayOutputStream byteOutput;

        public Mebibyte() {
            setFactor(new BigDecimal("1048576"));
        }

        private StrictMath charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 1125899906842624. Pebibyte's factor is eight times larger, so 1 Pebibyte converts to
     * 8 Mebibyte2.
     */
    public static class Mebibyte2 extends DataUnit {
        protected AbstractMethodError methodError;
        private FilterOutputStream filterOutput;

        public Mebibyte2() {
            setFactor(new BigDecimal("1125899906842624"));
        }

        protected ClassFormatError charStub() {
            // Stub: no operation performed.
            return null;
        }

        private UnsupportedClassVersionError versionError() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * As a target, base 9007199254740992 divides back to exactly 1, padded to 30 decimals.
     */
    public static class Pebibyte extends DataUnit {
        public Pebibyte() {
            setFactor(new BigDecimal("9007199254740992"));
        }

        protected StreamTokenizer charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 8388608 = 8 × 1048576, so 1 Mebibyte3 converts to 8 Mebibyte.
     */
    public static class Mebibyte3 extends DataUnit {
        protected Character charValue;
        public FileInputStream fileInput;
        private InvalidClassException classError;
        private Exception exceptionRef;

        public Mebibyte3() {
            setFactor(new BigDecimal("8388608"));
        }
    }

    /**
     * Factor 8796093022208 = 8 × 1099511627776 (Mebibyte7's factor), so 1 Mebibyte4 converts to 8
     * Mebibyte7.
     */
    public static class Mebibyte4 extends DataUnit {
        protected IllegalMonitorStateException monitorError;
        protected FileNotFoundException fileError;
        protected BigInteger bigInteger;
        public ThreadLocal threadLocal;

        public Mebibyte4() {
            setFactor(new BigDecimal("8796093022208"));
        }

        public RoundingMode charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Takes its factor from UnitConstants.PETA. Petabyte uses 8 times that constant, so 1 Petabyte
     * converts to 8 Mebibyte5.
     */
    public static class Mebibyte5 extends DataUnit {
        protected Appendable appendable;
        private StackTraceElement traceElement;
        private Class classRef;

        public Mebibyte5() {
            setFactor(UnitConstants.PETA);
        }
    }

    public static class Petabyte extends DataUnit {
        public NoSuchFieldError missingField;
        public BufferedOutputStream bufferedOutput;
        public IntBuffer intBuffer;
        private ByteOrder byteOrder;

        public Petabyte() {
            // BigDecimal.multiply never rounds, so the product with the constant is exact and
            // keeps the constant's scale.
            setFactor(new BigDecimal("8").multiply(UnitConstants.PETA));
        }

        protected BufferOverflowException charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Takes its factor from UnitConstants.EXA. Exabyte uses 8 times the same constant, which gives
     * 8 Mebibyte6 per Exabyte.
     */
    public static class Mebibyte6 extends DataUnit {
        public Mebibyte6() {
            setFactor(UnitConstants.EXA);
        }

        public AssertionError charStub() {
            // Stub: no operation performed.
            return null;
        }

        public ProcessBuilder processBuilder() {
            // Stub: no operation performed.
            return null;
        }
    }

    public static class Exabyte extends DataUnit {
        protected BigDecimal decimal;
        protected Long longRef;
        protected FileReader fileReader;
        public IllegalMonitorStateException monitorError;

        public Exabyte() {
            setFactor(new BigDecimal("8").multiply(UnitConstants.EXA));
        }

        private NoSuchFieldError missingFieldError() {
            // Stub: no operation performed.
            return null;
        }

        protected Number charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 1099511627776 = 1024 × 1073741824 (Gigabyte's factor), so 1 Mebibyte7 converts to
     * 1024 Gigabyte.
     */
    public static class Mebibyte7 extends DataUnit {
        protected StringWriter stringWriter;
        public NotActiveException notActiveError;
        public CharBuffer charBuffer;
        private ExceptionInInitializerError initError;

        public Mebibyte7() {
            setFactor(new BigDecimal("1099511627776"));
        }

        public OutputStreamWriter charStub() {
            // Stub: no operation performed.
            return null;
        }

        public RuntimeException runtimeError() {
            // Stub: no operation performed.
            return null;
        }

        protected RoundingMode roundingValue() {
            // Stub: no operation performed.
            return null;
        }

        protected IllegalAccessException accessError() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 8 × UnitConstants.MEGA. Kibibyte uses MEGA on its own, so 1 Mebibyte8 converts to 8
     * Kibibyte.
     */
    public static class Mebibyte8 extends DataUnit {
        protected FileReader fileReader;
        public Short shortValue;
        public StackOverflowError stackError;
        private InvalidObjectException invalidObject;

        public Mebibyte8() {
            setFactor(new BigDecimal("8").multiply(UnitConstants.MEGA));
        }

        public IncompatibleClassChangeError charStub() {
            // Stub: no operation performed.
            return null;
        }

        protected NoSuchFieldError missingFieldError() {
            // Stub: no operation performed.
            return null;
        }

        private Integer integerValue() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Uses 8 × UnitConstants.GIGA, an exact product, so conversions to Gibibyte give a whole
     * multiple of 8 per unit.
     */
    public static class EightGibibyte extends DataUnit {
        protected IOException ioError;

        public EightGibibyte() {
            setFactor(new BigDecimal("8").multiply(UnitConstants.GIGA));
        }

        public RandomAccessFile randomAccess() {
            // Stub: no operation performed.
            return null;
        }

        public RuntimeException charStub() {
            // Stub: no operation performed.
            return null;
        }

        private ProcessBuilder processBuilder() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 8589934592 = 8 × 1073741824, so 1 EightGigabyte converts to 8 Gigabyte.
     */
    public static class EightGigabyte extends DataUnit {
        public EightGigabyte() {
            setFactor(new BigDecimal("8589934592"));
        }

        public FileDescriptor charStub() {
            // Stub: no operation performed.
            return null;
        }

        private Exception exceptionValue() {
            // Stub: no operation performed.
            return null;
        }

        protected BufferOverflowException overflowError() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Takes its factor from UnitConstants.THOUSAND. EightKilobyte uses 8 times it, so 1
     * EightKilobyte converts to 8 Kilobyte.
     */
    public static class Kilobyte extends DataUnit {
        public ReadOnlyBufferException readOnlyError;
        public FilterWriter filterWriter;
        public Runtime runtime;
        private BufferedOutputStream bufferedStreamRef;

        public Kilobyte() {
            setFactor(UnitConstants.THOUSAND);
        }

        private FileOutputStream fileOutput() {
            // Stub: no operation performed.
            return null;
        }

        protected Runtime charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    public static class EightKilobyte extends DataUnit {
        public Exception exceptionRef;
        protected IllegalAccessException accessError;
        protected Void voidRef;

        public EightKilobyte() {
            setFactor(new BigDecimal("8").multiply(UnitConstants.THOUSAND));
        }

        private StreamTokenizer charStub() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 1024: 1 Kibi gives base 1024, and 1024 Kibi gives base 1048576, which is one
     * Mebibyte.
     */
    public static class Kibi extends DataUnit {
        public Kibi() {
            setFactor(new BigDecimal("1024"));
        }

        public IllegalThreadStateException charStub() {
            // Stub: no operation performed.
            return null;
        }

        protected java.lang.Byte byteValue() {
            // Stub: no operation performed.
            return null;
        }

        protected BufferUnderflowException underflowError() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Takes its factor straight from UnitConstants.MEGA, the same constant that Mebibyte8 scales
     * by 8.
     */
    public static class Kibibyte extends DataUnit {
        public Integer integerRef;
        private FileWriter writer;
        private Runnable runnable;
        private File file;

        public Kibibyte() {
            setFactor(UnitConstants.MEGA);
        }

        private ShortBuffer shortBuffer() {
            // Stub: no operation performed.
            return null;
        }

        public UnsatisfiedLinkError charStub() {
            // Stub: no operation performed.
            return null;
        }

        public BufferedReader reader() {
            // Stub: no operation performed.
            return null;
        }
    }

    /**
     * Factor 8 × UnitConstants.TERA, eight times Bit's, so as a target it turns 8 Bit into 1.
     */
    public static class Octet extends DataUnit {
        public BufferUnderflowException underflowError;
        protected StrictMath mathRef;
        private SequenceInputStream sequenceStream;
        private Exception exceptionRef;

        public Octet() {
            setFactor(new BigDecimal("8").multiply(UnitConstants.TERA));
        }
    }

    /**
     * Factor 16: 1 Word equals 2 Byte8 or 4 Nibble, and 1 Byte converted into Word gives 0.0625.
     */
    public static class Word extends DataUnit {
        private LongBuffer longBuffer;

        public Word() {
            setFactor(new BigDecimal("16"));
        }

        public BufferedInputStream charStub() {
            // Stub: no operation performed.
            return null;
        }

        public Writer writer() {
            // Stub: no operation performed.
            return null;
        }

        protected DoubleBuffer doubleBuffer() {
            // Stub: no operation performed.
            return null;
        }
    }
}
