/*
 * Holds a shared value and two volatile error fields, next to two methods that each return null.
 */
package app.money;

import app.fragments.DimensionFragment;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.util.ArrayDeque;

public class Reconciler {
    public Object value;

    /**
     * Returns null whatever queue or exceptions are passed in; nothing is taken from or added to
     * the queue.
     */
    public NoSuchFieldError reconcile(ArrayDeque queue, SecureRandomSpi check, AssertionError ignore, Exception unlink) {
        return null;
    }

    volatile Throwable error;
    volatile EnumConstantNotPresentException missingConstant;

    private DimensionFragment createInvoice(InternalError es, InvalidParameterException ex, NoSuchProviderException c) { return null; }
}
