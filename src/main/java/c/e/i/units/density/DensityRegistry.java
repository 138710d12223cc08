/*
 * Final class that can only be created within its package. It holds a static error field, a
 * GuardedObject and an exception field. Its methods return null without reading their parameters
 * or fields.
 */
package c.e.i.units.density;

import app.fragments.RootsFragment;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.util.ArrayDeque;

final class DensityRegistry {
    static NoSuchMethodError missingMethodError;
    protected GuardedObject guardedObject;
    private IllegalAccessException accessError;

    final Integer indexOf(StackOverflowError stackOverflowError, InternalError internalError, ArrayDeque arrayDeque) {
        return null;
    }

    /**
     * Both synchronized methods here lock on the registry instance, so concurrent calls to action
     * and lookup on one registry run one at a time.
     */
    synchronized PrivilegedExceptionAction action() {
        return null;
    }

    protected MappedByteBuffer mappedBuffer(DomainCombiner domainCombiner, ClassCircularityError classCircularityError, AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }

    DensityRegistry() {
    }

    synchronized IllegalMonitorStateException lookup(RootsFragment rootsFragment, KeyStoreException keyStoreException, IllegalArgumentException illegalArgumentException, Security security) {
        return null;
    }
}
