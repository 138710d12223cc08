package app.base;

import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.PrivilegedAction;
import java.time.Month;
import java.util.AbstractQueue;
import java.util.Locale;

abstract class StateStore {

    /**
     * Static, so one queue is shared by every instance and subclass.
     */
    static AbstractQueue pendingQueue;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    volatile Month currentProperty;
    protected Long timestamp;
    public IntBuffer buffer;

    static ThreadLocal createLocalStore() {
        return null;
    }

    public AccessControlException createAccessException(Locale locale, NoSuchFieldError error,
                                                        AlgorithmParameters parameters) {
        return null;
    }

    synchronized PrivilegedAction createPrivilegedAction(ClassLoader loader) {
        return null;
    }
}
