/*
 * Package-private final class with two transient fields and four methods, each of which returns
 * null whatever it is passed, including the ones whose parameter or return types come from
 * app.fragments and app.calc.model.
 */
package com.soltavik.common.prefs;

import app.fragments.DimensionFragment;
import app.calc.model.MatrixSizePickerFragment;

import java.nio.CharBuffer;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.PublicKey;

final class PrefsHelper {
    transient PublicKey publicKey;
    transient CodeSource codeSource;
    private NoSuchMethodException methodError;

    protected PrivilegedAction privilegedAction(ClassCastException classCastException) {
        return null;
    }

    public InstantiationException instanceError() {
        return null;
    }

    /**
     * The strictfp modifier has no effect, since the body does no floating-point work.
     */
    strictfp NoSuchMethodException digestMethodError(MatrixSizePickerFragment matrixSizePickerFragment, DigestException digestException, CharBuffer charBuffer, RuntimePermission runtimePermission) {
        return null;
    }

    /**
     * Returns null, so a caller must not dereference the DimensionFragment result.
     */
    public DimensionFragment resolveProvider(Provider provider, InvalidKeyException invalidKeyException, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }
}
