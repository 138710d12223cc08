/*
 * Holds three fields and two methods that return null whatever they are passed, so callers of
 * keyError or paramError never get an exception object back.
 */
package com.soltavik.common;

import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.InvalidAlgorithmParameterException;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

public class CommonFactory {
    volatile NumberFormatException formatError;
    private AuthProvider provider;
    private CloneNotSupportedException cloneError;

    /**
     * The strictfp modifier has no effect here, since the body does no floating-point arithmetic.
     */
    strictfp UnrecoverableKeyException keyError(PublicKey publicKey, IndexOutOfBoundsException indexOutOfBoundsException, VerifyError verifyError, InvalidMarkException invalidMarkException) {
        return null;
    }

    final InvalidAlgorithmParameterException paramError(ArrayList arrayList) {
        return null;
    }
}
