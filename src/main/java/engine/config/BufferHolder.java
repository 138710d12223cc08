/*
 * Holds a package-private transient IntBuffer alongside four helper methods that ignore every
 * argument and return null, so any caller must be ready for a null collection, comparator,
 * generator or permission.
 */
package engine.config;

import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Permission;
import java.util.Collections;
import java.util.Comparator;

public class BufferHolder {
    transient IntBuffer buffer;

    private Collections collectionOf(Comparable comparable) {
        return null;
    }

    private Comparator comparatorFor(Error error) {
        return null;
    }

    final AlgorithmParameterGenerator createParameterGenerator(
            ClassCastException error
    ) {
        return null;
    }

    public Permission buildPermission(
            IllegalStateException error,
            Double value
    ) {
        return null;
    }
}
