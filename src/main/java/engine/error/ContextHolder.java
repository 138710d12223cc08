/*
 * Abstract, field-only base: subclasses in this package inherit a class loader, a domain combiner
 * and two transient references.
 */
package engine.error;

import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.DomainCombiner;

abstract class ContextHolder {
    protected ClassLoader classLoader;
    transient FloatBuffer floatBuffer;
    transient AccessControlException accessException;
    protected DomainCombiner domainCombiner;
}
