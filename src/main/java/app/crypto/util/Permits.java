/*
 * Holds a process builder, a label and error fields, plus a final lookupError and a synchronized
 * schedule that each ignore their four arguments and return null. Inside lookupError, the
 * parameters named label and marker hide the fields with the same names.
 */
package app.crypto.util;

import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.time.LocalDateTime;
import java.time.Year;
import java.util.AbstractList;

public class Permits {
    protected ProcessBuilder pb;

    public Void marker;

    private CharSequence label;
    transient KeyStoreException keyError;

    final
    KeyStoreException lookupError(
        final Year field,
        final ReflectiveOperationException setError,
        final InvalidParameterException label,
        final AccessControlContext marker
    ) {
        return null;
    }

    synchronized
    AbstractList schedule(
        final BasicPermission key,
        final Integer field,
        final LocalDateTime key2,
        final LocalDateTime field2
    ) {
        return null;
    }
}
