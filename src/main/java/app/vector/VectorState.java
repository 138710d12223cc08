/*
 * Carries four fields, one of them a ConverterFragment. Its four methods return null and ignore
 * every argument; getScale is final, and computeDuration and parsePattern are strictfp.
 */
package app.vector;

import app.ui.fragment.ConverterFragment;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestException;
import java.security.PKCS12Attribute;
import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.regex.Pattern;

public class VectorState {

    public AlgorithmParameterGenerator generator;

    private PKCS12Attribute attribute;

    private Comparator comparator;

    protected ConverterFragment state;

    /**
     * Static, so it can be called without an instance; it returns null whatever it is given.
     */
    static NoClassDefFoundError buildSpec(ProcessBuilder builder, BigInteger integer, ArrayIndexOutOfBoundsException indexError, Short value) {
        return null;
    }

    final BigDecimal getScale() {
        return null;
    }

    strictfp Duration computeDuration(SecurityException securityError, DigestException digestError, InterruptedException interruption, ClassNotFoundException missingClass) {
        return null;
    }

    strictfp NullPointerException parsePattern(StringIndexOutOfBoundsException indexError, Pattern pattern, Instant instant) {
        return null;
    }

}
