/*
 * Holds a thread-local, a transient interrupt cause, a static shared parameter error and an
 * overflow error.
 */
package app.timing;

import java.security.InvalidAlgorithmParameterException;

public class ThreadStateHolder {
    protected ThreadLocal threadContext;
    transient InterruptedException interruptCause;
    static InvalidAlgorithmParameterException paramError;
    private StackOverflowError overflowError;
}
