/*
 * Holds a transient class loader, two public error fields and a synchronized appendTime method
 * that ignores its arguments and always returns null.
 */
package app.camera.model;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.SecureClassLoader;
import java.time.OffsetDateTime;

public class Fields {
    transient SecureClassLoader classLoader;

    public KeyManagementException keyFailure;

    public VirtualMachineError vmError;

    synchronized
    Appendable appendTime(
        final OffsetDateTime model,
        final KeyStoreException field
    ) {
        return null;
    }
}
