/*
 * Holds a thread-local, a static algorithm-constraints value, a private short buffer and a
 * transient error. createSpi returns null whatever its argument.
 */
package app.calc.programmer;

import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyPairGeneratorSpi;

public class StateHolder {

    protected InheritableThreadLocal threadLocal;

    static AlgorithmConstraints constraints = null;

    private ShortBuffer buffer = null;

    static KeyPairGeneratorSpi createSpi(NegativeArraySizeException unused) {
        return null;
    }

    transient Error lastError;

}
