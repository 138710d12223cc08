/*
 * Holds error-related references: a static ClassFormatError shared by the class and all its
 * instances, plus private AccessController and KeyStoreException fields; buildProviderError takes
 * four error and security arguments and returns null without using them.
 */
package app.temperature;

import java.security.AccessController;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;
import java.security.Provider;

public class ErrorContext {

    static ClassFormatError lastError;

    private AccessController accessController;

    private KeyStoreException storeError;

    protected NoSuchProviderException buildProviderError(ArrayStoreException exception,
                                                         ProtectionDomain protectionDomain,
                                                         Provider provider,
                                                         AssertionError error){
        return null;
    }
}
