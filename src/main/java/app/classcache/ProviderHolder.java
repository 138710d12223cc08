/*
 * Package-private abstract base holding a volatile Provider reference, so a value written by one
 * thread is seen by other threads on their next read; its three helper methods return null for any
 * arguments.
 */
package app.classcache;

import java.nio.Buffer;
import java.security.CodeSource;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.Security;
import java.time.LocalDateTime;
import java.time.Period;

abstract class ProviderHolder {
    volatile Provider provider;

    private CodeSource findCodeSource(Period period, String name) {
        return null;
    }

    private LocalDateTime resolveDateTime(VirtualMachineError error, Security security, Readable readable, Buffer buffer) {
        return null;
    }

    final Character lookupCharacter(KeyStoreException error) {
        return null;
    }
}
