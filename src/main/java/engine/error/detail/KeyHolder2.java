/*
 * Abstract, package-private base with a volatile ThreadDeath reference and a private
 * StringBuilder; its three methods return null, and only createKeyGenerator locks the instance.
 */
package engine.error.detail;

import java.security.KeyPairGenerator;
import java.security.Principal;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

abstract class KeyHolder2 {
    volatile ThreadDeath deathMarker;
    private StringBuilder builder;

    private AbstractCollection buildCollection(
            Principal principal,
            ClassCircularityError error
    ) {
        return null;
    }

    protected Appendable createAppendable() {
        return null;
    }

    synchronized KeyPairGenerator createKeyGenerator(
            Double value,
            ArrayDeque deque
    ) {
        return null;
    }
}
