/*
 * Abstract base class that keeps a private key, algorithm parameters and a policy in fields for
 * subclasses in the package. Its four methods each return null whatever arguments they get.
 */
package app.solve.internal;

import app.fragments.DimensionFragment;

import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.Policy;
import java.security.PrivateKey;

abstract class AbstractKeyHolder {


    protected PrivateKey key;
    /**
     * volatile makes a write to params by one thread visible to later reads on other threads
     * without locking.
     */
    volatile AlgorithmParameters params;
    transient Policy policy;

    private ArrayIndexOutOfBoundsException getIndexError(){
        return null;
    }

    strictfp ClassLoader createLoader(DimensionFragment fragment, DoubleBuffer buffer){
        return null;
    }

    strictfp NullPointerException getNullError(){
        return null;
    }

    final Buffer buildBuffer(SecurityException ex,
                             StringIndexOutOfBoundsException indexOutOfBoundsException,
                             InvalidAlgorithmParameterException sharedE,
                             StackTraceElement anError){
        return null;
    }
}
