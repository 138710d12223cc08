/*
 * Declares a package-private final class with static Matcher and Short fields and four methods,
 * one of them private; each method ignores its arguments and returns null without reading or
 * writing those fields.
 */
package app.stats.ui;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.util.regex.Matcher;

import app.calc.model.MatrixSizePickerFragment;

final class StatFormatter {
    static Matcher matcher;
    static Short shortValue;

    private MatrixSizePickerFragment createFunction(AlgorithmParameterGeneratorSpi parameter) {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }

    final Enum resolveEnum(PrivilegedExceptionAction parameter, Error throwableResult) {
        return null;
    }

    strictfp IllegalThreadStateException resolveState(InternalError read) {
        return null;
    }
}
