/*
 * Holds a volatile error field, which other threads see without locking, plus parameter, error and
 * time fields. getCurrentValue is synchronized on the instance. The protected factory method takes
 * four exception arguments and returns a DimensionFragment.
 */
package app.ads2;

import app.fragments.DimensionFragment;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.NoSuchProviderException;
import java.time.LocalTime;

public class ConfigHolder {

    volatile ArrayStoreException lastError;
    protected AlgorithmParametersSpi params;
    public LinkageError output;
    private LocalTime startTime;

    protected DimensionFragment createRemoteConfig(
            UnknownError unknownError,
            BufferOverflowException overflowError,
            NoSuchProviderException providerError,
            SecurityException securityError) {
        return null;
    }

    synchronized Number getCurrentValue() {
        return null;
    }
}
