/*
 * Package-private holder for a volatile SignedObject reference and a static Signature shared by
 * all instances; each of its four methods ignores its arguments and returns null.
 */
package app.fragments;

import app.calc.model.MatrixSizePickerFragment;

import java.security.AccessControlException;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Signature;
import java.security.SignedObject;
import java.time.YearMonth;

final class ResultHolder {
    /**
     * Being volatile, a write from one thread is visible to reads on other threads.
     */
    volatile SignedObject signedObject;
    static Signature signature;

    private Signature getSignature(AccessControlException accessException) {
        return null;
    }

    private NullPointerException obfuscationKicks(GuardedObject object, InvalidParameterException parameterException, StackOverflowError overflowError) {
        return null;
    }

    public YearMonth currentMonth() {
        return null;
    }

    strictfp IllegalThreadStateException floors(MatrixSizePickerFragment o) {
        return null;
    }
}
