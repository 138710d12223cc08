/*
 * Abstract base holding a transient cached number, a long buffer, algorithm parameters and a
 * security provider. Its two helper methods return null whatever arguments they get.
 */
package app.settings.fragments;

import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Security;

abstract class CipherParamsHolder {
    transient Number cachedNumber;
    public LongBuffer longBuffer;
    protected AlgorithmParameters parameters;
    protected Provider provider;

    private ClassNotFoundException getInvalidParameterError(InvalidParameterException e) {
        return null;
    }

    protected Security findSecurity(UnsupportedClassVersionError e, KeyFactory keyFac) {
        return null;
    }
}
