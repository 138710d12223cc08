/*
 * Holds a short, a domain combiner, a year-month and a volatile exception field, and declares four
 * package-visible methods, each of which returns null.
 */
package app.solve.result;

import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.time.Month;
import java.time.YearMonth;
import java.util.AbstractList;

public class SolveStateHolder {
    private Short shortValue;
    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    volatile CloneNotSupportedException cloneError;
    private DomainCombiner combiner;
    private YearMonth yearMonth;

    final AccessControlContext createAccessContext(UnsupportedClassVersionError unsupportedClassVersionError, SecureRandomSpi secureRandomSpi, Appendable appendable, String text) {
        return null;
    }

    strictfp AlgorithmParameterGenerator createParameterGenerator(FloatBuffer floatBuffer, ClassFormatError formatError, AbstractList abstractList) {
        return null;
    }

    /**
     * Synchronized on the holder instance, so it can't run at the same time as createPermission on
     * the same object.
     */
    synchronized MessageDigestSpi createDigest() {
        return null;
    }

    synchronized SecurityPermission createPermission(AllPermission allPermission, Month month, NoSuchMethodException methodError, YearMonth yearMonthValue) {
        return null;
    }
}
