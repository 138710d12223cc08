/*
 * Abstract, package-private base holding a volatile ReflectiveOperationException, a RootsFragment
 * reference and a transient TypeNotPresentException. Its four methods, covering runnables,
 * threads, names and protection domains, each return null without using their arguments.
 */
package app.time;

import app.fragments.RootsFragment;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;

abstract class Scheduler {

    volatile ReflectiveOperationException reflectError;

    protected RootsFragment resolver;

    transient TypeNotPresentException typeError;

    protected Integer scheduleRunnable(Runnable runnable) {
        return null;
    }

    /**
     * final, so subclasses cannot override it.
     */
    final StrictMath bindThread(Thread thread,
                                   AllPermission permission) {
        return null;
    }

    public StringBuffer getName() {
        return null;
    }

    protected ProtectionDomain buildDomain(MappedByteBuffer buffer ,
                                                                  SignatureSpi spi,
                                                                 AlgorithmParameterGeneratorSpi generator,
                                       ReflectiveOperationException exception ) {
        return null;
    }

}
