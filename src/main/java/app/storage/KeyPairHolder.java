/*
 * Abstract class holding a public key pair reference and two private failure fields; both methods
 * ignore any input and return null.
 */
package app.storage;

import java.nio.LongBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.util.Stack;

abstract class KeyPairHolder {
    private IndexOutOfBoundsException indexFailure;
    public KeyPair keyPairRef;
    private InvalidAlgorithmParameterException paramFailure;

    public RuntimeException createRuntimeFailure() {
        return null;
    }

    /**
     * All four arguments are unused.
     */
    public InvalidAlgorithmParameterException resolveStackError(Stack dataStack, NoSuchFieldError ex, Double value, LongBuffer buffer) {
        return null;
    }
}
