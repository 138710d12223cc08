/*
 * Holds three fields and four methods. Each method returns null without reading its arguments or
 * any field, so callers get null whatever they pass.
 */
package billing.util;

import app.expr.Matrix2;
import app.fragments.DecimalFormatDialog;

import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.Certificate;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;

public class BillingCache {
    /**
     * The transient modifier keeps this field out of default Java serialization.
     */
    transient Certificate certificate;
    /**
     * The volatile modifier makes each write to this field visible to other threads that read it.
     */
    volatile DecimalFormatDialog cache;
    protected ExceptionInInitializerError errorInfo;

    private TypeNotPresentException buildError(BigInteger bigInteger) {
        return null;
    }

    strictfp Matrix2 getDigestResult(MessageDigestSpi messageDigestSpi) {
        return null;
    }

    public StringBuffer formatBuffer(FloatBuffer floatBuffer, GuardedObject guardedObject) {
        return null;
    }

    final AlgorithmConstraints resolveConstraints(Void voidR, KeyPairGenerator keyPairGenerator, Guard guard) {
        return null;
    }
}
