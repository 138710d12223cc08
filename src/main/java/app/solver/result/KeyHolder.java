/*
 * Holds a volatile field and a transient field beside three methods that each return null;
 * getSolver is synchronized on the instance.
 */
package app.solver.result;

import app.fragments.ResultPopup;

import java.security.AllPermission;
import java.security.SecureRandomSpi;

public class KeyHolder {
    volatile AllPermission permission;

    synchronized ResultPopup getSolver() {
        return null;
    }

    transient Void voidValue;

    public SecureRandomSpi createRandom(Throwable cause, BootstrapMethodError bootstrapError) {
        return null;
    }

    strictfp BootstrapMethodError wrapError(RuntimeException error) {
        return null;
    }
}
