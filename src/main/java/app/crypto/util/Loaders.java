/*
 * Holds a private class loader and three methods that each ignore their arguments and return null.
 * None of these methods reads or sets the loader field, so their results do not depend on instance
 * state.
 */
package app.crypto.util;

import java.security.Certificate;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.AbstractCollection;
import java.util.AbstractList;

public class Loaders {
    private SecureClassLoader loader;

    public Certificate buildCertificate(
        AbstractList field,
        VerifyError method,
        NoSuchMethodError throwable,
        StrictMath build
    ) {
        return null;
    }
    

    protected KeyManagementException createKey(
        final AbstractCollection throwable,
        final Double field,
        final Instant throwable2,
        final SecureRandom n
    ) {
        return null;
    }

    protected EnumConstantNotPresentException resolve(
        InvalidParameterException param,
        String exception
    ) {
        return null;
    }
}
