/*
 * Abstract package-private base with four fields and four methods; each method ignores its
 * arguments and returns null, and none of them reads or writes the fields.
 */
package app.calc.solver;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.SignatureSpi;

abstract class AbstractCalcBase {
    volatile GuardedObject owner;
    transient BufferUnderflowException buffer;
    private BigDecimal total;
    private AccessControlException failure;

    private NoSuchFieldError buildError(final InternalError internalError, final Exception ex, final ThreadDeath death) {
        return null;
    }

    public IllegalAccessException buildSignatureResult(final UnknownError unknownError, final SignatureSpi signatureSpi, final IndexOutOfBoundsException ex) {
        return null;
    }

    /**
     * Always returns null, and StrictMath cannot be instantiated, so both arguments can only ever
     * be null.
     */
    final AuthProvider combineProviders(final StrictMath strictMath, final StrictMath strictMath2) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body performs none.
     */
    strictfp InvalidAlgorithmParameterException resolveKey(final KeyRep keyRep, final BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
