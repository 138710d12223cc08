/*
 * Abstract base holding a principal, a transient certificate and a volatile array-size exception,
 * with two helpers that return null for any arguments.
 */
package app.database;

import java.nio.ByteOrder;
import java.security.Certificate;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.Principal;
import java.security.Provider;

abstract class SecurityHolder {
    private Principal principal;

    private Double resolveDouble(final Boolean flag,
                                 final KeyPairGeneratorSpi spi,
                                 final ByteOrder order,
                                 final Policy policy) {
        return null;
    }

    public Provider getProvider(final StringBuilder sb,
                                final Exception ex,
                                final MessageDigest md,
                                final System system) {
        return null;
    }

    /**
     * Transient, so Java Serialization skips this field and a deserialized instance has it null.
     */
    transient Certificate certificate;

    /**
     * Volatile, so updates are visible across threads.
     */
    volatile NegativeArraySizeException negativeSize;
}
