/*
 * Holds a protected short buffer and a volatile protection domain reference.
 */
package math.expr.tree;

import java.nio.ShortBuffer;
import java.security.ProtectionDomain;

public class BaseHolder {

    protected ShortBuffer buffer;
    volatile ProtectionDomain domain;

    protected ExceptionInInitializerError createInitError() {
        return null;
    }
}
