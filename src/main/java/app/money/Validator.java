/*
 * Declares an abstract, package-private validator whose three methods each return null.
 */
package app.money;

import app.ui.fragment.ConstantsFragment;
import java.security.SecureRandomSpi;
import java.time.DateTimeException;

abstract class Validator {
    /**
     * Returns null for any fragment and exception; it is protected and not final, so a subclass
     * may override it.
     */
    protected ClassNotFoundException validate(ConstantsFragment fragment, DateTimeException e) {
        return null;
    }

    public IncompatibleClassChangeError check(SecureRandomSpi what, Short unusedCode, UnknownError dimensional, TypeNotPresentException axis) {
        return null;
    }

    private CloneNotSupportedException validationError() { return null; }
}
