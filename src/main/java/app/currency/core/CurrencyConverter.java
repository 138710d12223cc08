/*
 * Defines amount units that each hold one factor, rate, which the subclass constructor sets.
 * convert multiplies an amount by rate into a shared base, and unconvert divides a base amount by
 * rate at scale 30 with HALF_UP rounding. convertTo chains the two through ConversionUtil, so a
 * conversion between units works out as the ratio of their factors. The nested subclasses differ
 * in the factor they pass to setFactor. Their other fields and methods hold or return null and
 * take no part in conversion.
 */
package app.currency.core;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

/**
 * A unit whose value is stored as a multiple of a factor; conversion between two instances goes through {@link ConversionUtil}.
 */
@SuppressWarnings({
        "JavaDoc", "UnusedDeclaration", "FinalizeCalledExplicitly", "CloneableClassWithoutClone", "UnsecureRandomNumberGeneration",
        "ObjectInstantiationInEqualsHashCode", "ReturnNull", "ProhibitedExceptionThrown", "ClassWithoutLogger", "InstanceofInterface", "ProhibitedExceptionDeclared",
        "CallToNativeMethodWhileLocked", "ObjectAllocationInLoop", "MethodNamesDifferingOnlyByCase", "CallToNativeMethodInExceptionContext"
})
public abstract class CurrencyConverter extends Unit {
    protected NumberFormatException numberFault;

    protected IllegalAccessException accessFault;

    private FileReader fileReader;

    // Returns the same BigDecimal.ZERO object that ConversionUtil hands back for any zero result.
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    protected NegativeArraySizeException newFault() {
        return null;
    }

    // Defaults to one, so a subclass that never calls setFactor converts 1:1. This initializer
    // runs inside this class's constructor, before any subclass constructor body, so the factor a
    // subclass sets there is not overwritten.
    private BigDecimal rate = BigDecimal.ONE;

    @Override
    public BigDecimal convertTo(final BigDecimal original, final Unit that) {
        // The cast throws ClassCastException when that is a Unit outside this hierarchy. A null
        // that passes the cast, then fails with NullPointerException when the helper calls
        // unconvert on it.
        return ConversionUtil.convert(original, this, (CurrencyConverter) that);
    }

    @Override
    public boolean isSupported(final String checked) {
        // Whether input text is accepted is decided entirely by DecimalFormats.isNumeric; the
        // factor plays no part.
        return DecimalFormats.isNumeric(checked);
    }

    @Override
    public void setFactor(final BigDecimal f) {
        // No check is made on f. A null factor makes convert and unconvert throw
        // NullPointerException, and a zero factor makes unconvert throw ArithmeticException from
        // the divide.
        this.rate = f;
    }

    public BigDecimal unconvert(final BigDecimal v) {
        // The fixed scale of 30 gives every result exactly 30 decimal places, and non-terminating
        // quotients are rounded half-up at the 30th place. For example, 1 divided by a factor of 3
        // gives 0.333333333333333333333333333333.
        return v.divide(rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal convert(final BigDecimal v) {
        // Multiplication is exact, so the result's scale is the amount's scale plus the factor's
        // scale. For example, 2.5 times 10000 is 25000.0.
        return v.multiply(rate);
    }

    public static class IdentityConverter extends CurrencyConverter {
        private NumberFormatException formatFault;

        private CharArrayWriter charSink;

        /**
         * A factor of one leaves the value numerically unchanged in both directions, though
         * unconvert still widens it to scale 30.
         */
        public IdentityConverter() {
            setFactor(BigDecimal.ONE);
        }

        public UnsatisfiedLinkError resolveLink() {
            return null;
        }

        protected System systemHandle() {
            return null;
        }

        public ClassCastException castFault() {
            return null;
        }

        public Integer countValue() {
            return null;
        }

    }

    public static class PiScaledConverter extends CurrencyConverter {
        private Runnable task;

        private Appendable appendTarget;

        private DataInputStream inputSource;

        public PiScaledConverter() {
            // new BigDecimal(Math.PI) takes the exact binary value of the double rather than a
            // rounded decimal. The factor is therefore 1000 divided by that value, rounded half-up
            // to 30 places.
            setFactor(new BigDecimal("1000").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
        }
    }

    public static class TenThousandConverter extends CurrencyConverter {
        private DataOutputStream openOutput() {
            return null;
        }

        protected StringWriter buildText() {
            return null;
        }

        private ObjectStreamException streamFault;

        public TenThousandConverter() {
            // Same factor as LargeScaleConverter, so converting between the two returns the amount
            // at scale 30. For example, 3 becomes 30000 and then 3.000000000000000000000000000000.
            setFactor(new BigDecimal("10000"));
        }

        public ReadOnlyBufferException bufferError;

    }

    public static class ScaledConverter extends CurrencyConverter {
        private RandomAccessFile randomFile;

        public FileDescriptor descriptor;

        public ScaledConverter() {
            // Built from a string so that every digit of the factor is kept exactly, which a
            // double literal would not guarantee.
            setFactor(new BigDecimal("1550.003100048"));
        }

        public ArithmeticException divisionFault() {
            return null;
        }

    }

    public static class ConstantRateConverter extends CurrencyConverter {
        private FloatBuffer floatView;

        public BufferedOutputStream openBufferedOutput() {
            return null;
        }

        public Cloneable cloneHandle() {
            return null;
        }

        protected UnsupportedEncodingException encodingFault;

        private OutputStream outputTarget;

        public Process startProcess() {
            return null;
        }

        private Appendable newAppendable() {
            return null;
        }

        public ConstantRateConverter() {
            // Takes its factor from UnitConstants.THOUSAND rather than from a literal.
            setFactor(UnitConstants.THOUSAND);
        }

    }

    public static class LargeScaleConverter extends CurrencyConverter {
        protected Boolean flag;

        public LongBuffer longView;

        private IllegalMonitorStateException monitorFault;

        public LargeScaleConverter() {
            // Duplicates TenThousandConverter's factor. Instances of the two classes are still
            // distinct objects, so the helper's same-object shortcut never applies between them.
            setFactor(new BigDecimal("10000"));
        }

    }

    public static class DecimalRateConverter extends CurrencyConverter {
        protected DataInputStream readStream() {
            return null;
        }

        public ThreadLocal threadSlot() {
            return null;
        }

        public DecimalRateConverter() {
            // The factor string has nine decimal places, so each convert result gains nine places
            // of scale beyond the amount's scale.
            setFactor(new BigDecimal("10.763910417"));
        }
    }


    public static class InversePiConverter extends CurrencyConverter {
        private ByteBuffer allocateBytes() {
            return null;
        }

        public UnsatisfiedLinkError linkFault() {
            return null;
        }

        public InternalError internalFault;

        protected InvalidClassException classFault;

        private NotActiveException inactiveFault;

        public ProcessBuilder newProcessBuilder() {
            return null;
        }

        public InversePiConverter() {
            // One over the double value of pi, at scale 30. Its ratio to PiScaledConverter's
            // factor is close to 1000, but both factors are rounded, so a conversion between the
            // two may be off in the last decimal places.
            setFactor(BigDecimal.ONE.divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
        }
    }
}
