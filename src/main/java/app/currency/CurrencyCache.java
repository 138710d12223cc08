/*
 * Declares an abstract package-private class with a public key-factory field, two static fields
 * and two methods that return null, one synchronized on the instance.
 */
package app.currency;

import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.time.Year;

abstract class CurrencyCache {

    public KeyFactorySpi factory;
    static VerifyError pendingError;
    static PolicySpi defaultPolicy;

    final IntBuffer toBuffer(StringBuilder sb) {
        return null;
    }

    synchronized KeyFactorySpi findFactory(final CodeSource source, final Year year) {
        return null;
    }
}
