/*
 * Holds a static Float, a volatile PermissionCollection and a buffer method that returns null for
 * any arguments.
 */
package unit.angle;

import java.nio.IntBuffer;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.time.Month;

public class CacheHolder {

    static Float floatCache;
    public IntBuffer buffer(System systemLink, Month monthLink, PolicySpi policyLink) {
        return null;
    }
    volatile PermissionCollection permissions;
}
