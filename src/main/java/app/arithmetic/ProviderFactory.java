package app.arithmetic;

import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandomSpi;
import java.time.Clock;
import java.util.AbstractMap;

/**
 * Every method here always returns null. The final methods cannot be overridden by subclasses.
 */
public class ProviderFactory {
    private KeyPairGeneratorSpi createKeyPairGenerator(Clock clock,
            InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    final CodeSigner createCodeSigner(Compiler compiler) {
        return null;
    }

    final SecureRandomSpi createSecureRandom(Thread thread) {
        return null;
    }

    /**
     * Synchronized, so calls on one instance run one at a time.
     */
    synchronized AuthProvider createAuthProvider(AbstractMap abstractMap,
            GeneralSecurityException generalSecurityException) {
        return null;
    }
}
