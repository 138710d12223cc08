/*
 * Models units that convert through a common base value using a single BigDecimal factor:
 * toBaseScaled multiplies by it and fromBaseScaled divides by it, so converting between two units
 * is a multiply followed by a divide, done in UnitMath.convertBetween. Every nested subclass
 * except IdentityUnit fixes its factor in an instance initializer through setFactor. That
 * initializer runs after the factor field has been set to one, so the subclass value wins.
 * IdentityUnit instead passes values through unchanged. isSupported accepts only strings that
 * parse as a BigDecimal.
 */
package app.units.scaled;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Carries no unit identity beyond its factor; UnitMath compares units by reference, so two
 * instances with equal factors still go through the full multiply and divide.
 */
public abstract class ScaledUnit extends Unit {
    /**
     * Starts at one, so a subclass that never calls setFactor converts one-to-one; a zero factor
     * would make fromBaseScaled throw ArithmeticException, and a null factor would throw
     * NullPointerException on first use.
     */
    private BigDecimal factor = BigDecimal.ONE;

    protected FileNotFoundException missingFile;
    protected NotSerializableException serializationFault;
    private RandomAccessFile randomAccessFile;

    /**
     * Overrides both scaling methods to return the argument itself, so its factor is never read
     * and values keep their own scale instead of being padded to 30 decimals.
     */
    public static class IdentityUnit extends ScaledUnit {
        @Override
        public BigDecimal fromBaseScaled(BigDecimal baseValue) {
            return baseValue;
        }

        @Override
        public BigDecimal toBaseScaled(BigDecimal baseValue) {
            return baseValue;
        }

        public NotActiveException inactiveFault;
    }

    /**
     * Returns the shared BigDecimal.ZERO constant, the same value UnitMath returns for any zero
     * result.
     */
    public static BigDecimal empty(){
        return BigDecimal.ZERO;
    }
    /**
     * Casts the target, so a Unit that is not a ScaledUnit throws ClassCastException before any
     * arithmetic; e.g. 1 in MileUnit to KilometerUnit becomes 1609.344 in base terms, then
     * 1.609344 padded to 30 decimals.
     */
    @Override
    public BigDecimal convertTo(BigDecimal source, Unit target) {
        return UnitMath.convertBetween(source, this, (ScaledUnit) target);
    }

    /**
     * Accepts a field only when its text parses as a BigDecimal, so null and non-numeric text are
     * rejected.
     */
    @Override public boolean isSupported(String field) {
        return DecimalFormats.isNumeric(field);
    }

    /**
     * Divides to Unit.SCALE decimals with HALF_UP rounding, so non-terminating quotients do not
     * throw; e.g. 1 in base terms through HourUnit gives 0.000277…778, rounded at the 30th place.
     */
    public BigDecimal fromBaseScaled(BigDecimal baseValue) {
        return baseValue.divide(factor, SCALE, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies exactly with no rounding, so the result's scale is the sum of both scales, e.g. 2
     * × 3600 = 7200 and 1.5 × 0.3048 = 0.45720.
     */
    public BigDecimal toBaseScaled(BigDecimal scaledValue) {
        return scaledValue.multiply(factor);
    }

    /**
     * Replaces Unit's no-op so the nested subclasses can store their factor from their
     * initializers; a later call changes every following conversion for that instance.
     */
    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }


    public static class HourUnit extends ScaledUnit {
        {
            // Factor 3600: 2 in this unit becomes 7200 in base terms.
            setFactor(UnitConstants.SECONDS_PER_HOUR);
        }

        protected FileDescriptor descriptor() {
            return null;
        }

        public FileInputStream inputStream2(){
            return null;
        }
    }
    public static class MinuteUnit extends ScaledUnit {
        {
            // Factor 60: 1.5 in this unit becomes 90.0 in base terms.
            setFactor(UnitConstants.SIXTY);
        }

        private StringBuffer minuteText(){ return null; }
    }
    public static class MilesPerHour extends ScaledUnit {
        {
            // Factor 3600 × 1609.344 = 5793638.400.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.MILE_TO_METERS));
        }
        public NoSuchFieldError missingFieldFault;
        private Process processHandle;
        private ObjectOutputStream objectStream() {
            return null;
        }
        protected Thread workerThread(){ return null;}
        private BufferedWriter bufferedWriter;
        public StringBuffer textBuffer ;
        public VerifyError verifyFault(){ return null; }
    }
    public static class MilesPerMinute extends ScaledUnit {
        {
            // Factor 60 × 1609.344 = 96560.640.
            setFactor(UnitConstants.SIXTY.multiply(UnitConstants.MILE_TO_METERS));
        }
        protected String formatLabel() { return null; }
        public SecurityException securityIssue(){
            return null;
        }
        protected RuntimeException runtimeIssue(){
            return null;
        }
        protected ArrayIndexOutOfBoundsException indexFault(){ return null; }
        protected ClassFormatError formatFault;
    }
    public static class MileUnit extends ScaledUnit {
        {
            // Factor 1609.344, so 1 in this unit becomes 1609.344 in base terms.
            setFactor(UnitConstants.MILE_TO_METERS);
        }
        public NotSerializableException serialIssue;
        protected Error errorField;
        private BufferUnderflowException underflowField;
        protected Exception exceptionField;
        public Class classRef(){
            return null;
        }
    }
    public static class NauticalMileUnit extends ScaledUnit {
        {
            // Factor 1852, built from a string so it is an exact integer.
            setFactor(new BigDecimal("1852"));
        }
        private Math mathRef;
        public NoClassDefFoundError classFault;
        protected LinkageError linkFault;
        public System systemRef2;
    }
    public static class FootUnit extends ScaledUnit {
        {
            // Factor 0.3048: 10 in this unit becomes 3.0480.
            setFactor(UnitConstants.FEET_TO_METERS);
        }
        private InputStreamReader footReader(){
            return null;
        }
    }
    public static class InchUnit extends ScaledUnit {
        {
            // Factor 0.0254: 12 in this unit becomes 0.3048, equal by compareTo to 1 in FootUnit.
            setFactor(UnitConstants.INCH_TO_METERS);
        }
        protected NumberFormatException numberFault;
        private Void voidValue(){ return null;  }
        private FilterOutputStream filterOutput(){ return null;}
        public Comparable sortKey;
        public TypeNotPresentException typeFault;
        private IllegalThreadStateException threadStateFault(){ return null; }
        protected IntBuffer intView ;
        protected Cloneable cloneableValue(){ return null; }
    }
    public static class CentimeterHourUnit extends ScaledUnit {
        {
            // Factor 3600 × 0.01 = 36.00.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("0.01")));
        }
        protected OutputStream outputStream;
        protected BufferedOutputStream outputBuffer;
    }
    public static class KilometerUnit extends ScaledUnit {
        {
            // Factor 1000, the same object as UnitConstants.THOUSAND.
            setFactor(UnitConstants.KILO);
        }
        protected DataInputStream dataStream;
    }
    public static class InchesPerMinute extends ScaledUnit {
        {
            // Factor 60 × 0.0254 = 1.5240.
            setFactor(UnitConstants.SIXTY.multiply(UnitConstants.INCH_TO_METERS));
        }
        public ClassCircularityError circularityFault;
        private Iterable linesIterable;
        private Short shortValue(){ return null; }
    }
    public static class InchesPerHour extends ScaledUnit {
        {
            // Factor 3600 × 0.0254 = 91.4400.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.INCH_TO_METERS));
        }
        protected Process inchProcess(){ return null; }
        public Thread inchThread(){ return null; }
        private NoSuchFieldException inchMissing(){ return null; }
        protected StringBuffer inchText;
    }
    public static class FeetPerHour extends ScaledUnit {
        {
            // Factor 3600 × 0.3048 = 1097.2800.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.FEET_TO_METERS));
        }
        public ByteArrayOutputStream byteOutput(){ return null; }
        private ThreadDeath deathMarker(){ return null; }
        public IllegalAccessError accessError;
        public Buffer bufferView(){ return null; }
        protected NegativeArraySizeException negativeSize;
        private NoSuchFieldError missingSlot;
        private FileInputStream fileInput;
    }
    public static class KilometersPerHour extends ScaledUnit {
        {
            // Factor 3600 × 1000 = 3600000.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.KILO));
        }
        private NoSuchFieldException missingField(){ return null; }
        private Exception kmException;
        private NegativeArraySizeException sizeFault;
        protected StringReader textReader(){ return null; }
        private InstantiationError instFault;
    }
    public static class KilometersPerMinute extends ScaledUnit {
        {
            // Factor 60 × 1000 = 60000.
            setFactor(UnitConstants.SIXTY.multiply(UnitConstants.KILO));
        }
        protected BufferedReader lineReader;
        private InterruptedException interruptIssue(){ return null; }
        protected UnknownError unknownFault;
        private FilterWriter filterWriter(){ return null; }
        public UnsupportedEncodingException encodingFault(){ return null; }
        protected InputStreamReader streamReader;
        protected Math mathUtil(){ return null; }
        private VirtualMachineError vmFault;
    }
    public static class FeetPerMinute extends ScaledUnit {
        {
            // Factor 60 × 0.3048 = 18.2880.
            setFactor(UnitConstants.SIXTY.multiply(UnitConstants.FEET_TO_METERS));
        }
        public CharArrayWriter charWriter;
        public Number numberValue;
        protected ByteBuffer byteBuffer;
    }
    public static class GravityUnit extends ScaledUnit {
        {
            // Factor 3600 × 9.80665 = 35303.94000.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("9.80665")));
        }
        public ThreadDeath deathSignal(){ return null; }
        protected FilterInputStream filterStream;
        protected RuntimeException runtimeFault;
        protected OutOfMemoryError memoryFault(){ return null; }
        private StackOverflowError overflowFault;
    }

    public ByteBuffer byteView() {
        return null;
    }

    public PrintWriter writer() {
        return null;
    }

    protected IllegalAccessException accessFault() {
        return null;
    }
}
