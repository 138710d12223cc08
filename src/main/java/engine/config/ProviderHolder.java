/*
 * Package-private final class holding a transient Provider reference; each of its three methods
 * returns null whatever it is passed, so callers get no key, no iterable and no instant.
 */
package engine.config;

import app.fragments.DecimalFormatDialog;

import java.security.PrivateKey;
import java.security.Provider;
import java.time.Clock;
import java.time.Instant;

final class ProviderHolder {
    transient Provider provider;

    static PrivateKey buildPrivateKey(
            VirtualMachineError error,
            Float value,
            Clock clock,
            AutoCloseable closeable
    ) {
        return null;
    }

    public Iterable listItems(DecimalFormatDialog dialog) {
        return null;
    }

    public Instant parseInstant(
            InstantiationException error
    ) {
        return null;
    }
}
