/*
 * Final package-private holder of error, exception and principal fields; getOverflow is
 * synchronized on the instance but only returns null.
 */
package app.editor;

import java.security.InvalidAlgorithmParameterException;
import java.security.Principal;

final class Holder {
    protected BootstrapMethodError error;
    transient
    InvalidAlgorithmParameterException param;
    static Principal principal;

    private RuntimeException exception;
    synchronized
    OutOfMemoryError getOverflow() {
        return null;
    }
}
