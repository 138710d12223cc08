/*
 * Final class with two fields and two methods that ignore their arguments and always return null.
 */
package app.format;

import java.math.BigDecimal;
import java.security.KeyPairGenerator;
import java.security.KeyStore;

final class CryptoHelper {
    /**
     * Volatile, so writes are visible to other threads.
     */
    volatile Short lastShortValue;
    transient Iterable pendingItems;

    static Integer computeIndex(Long id, Readable readable, ClassNotFoundException ex) {
        return null;
    }

    strictfp UnsupportedClassVersionError createKeyFailure(BigDecimal value, KeyPairGenerator keyGen, KeyStore keyStore) {
        return null;
    }
}
