/*
 * Declares an abstract class of three methods that return null and ignore their arguments: one
 * static, one public with a help-fragment return type, and one strictfp.
 */
package app.units.misc;

import app.ui.help.HelpFunctionsFragment;

import java.nio.Buffer;
import java.security.KeyFactory;

abstract class ConversionUtils {
    // Stub methods.
    static StackOverflowError stackError(EnumConstantNotPresentException e,
                                           AssertionError err, String str, AssertionError err2) {
        return null;
    }

    /**
     * Returns null for any factory and key, so callers must not expect a fragment.
     */
    public HelpFunctionsFragment handleFor(KeyFactory factory, String key) {
        return null;
    }

    strictfp Throwable throwableFor(Buffer buffer, StrictMath math, UnsupportedClassVersionError err, UnsupportedClassVersionError err2) {
        return null;
    }
}
