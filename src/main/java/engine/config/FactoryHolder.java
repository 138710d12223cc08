/*
 * Keeps a static KeyFactory shared by all instances, a public raw Comparator and a volatile
 * PKCS12Attribute beside three methods that ignore their parameters and return null. The two
 * static helpers need no instance, while computeResult is a strictfp instance method.
 */
package engine.config;

import app.expr.Matrix2;

import java.security.Certificate;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.time.LocalDateTime;
import java.util.Comparator;

public class FactoryHolder {
    static KeyFactory keyFactory;
    public Comparator comparator;
    /**
     * Volatile, so a write from one thread becomes visible to later reads on other threads without
     * locking.
     */
    volatile PKCS12Attribute attribute;

    static Certificate loadCertificate(
            DigestInputStream stream,
            KeyStoreException error,
            Appendable appendable,
            KeyPairGenerator generator
    ) {
        return null;
    }

    static IdentityScope getIdentityScope(
            Character character,
            Thread thread,
            DigestInputStream stream
    ) {
        return null;
    }

    strictfp Matrix2 computeResult(
            UnsatisfiedLinkError error,
            LocalDateTime time
    ) {
        return null;
    }
}
