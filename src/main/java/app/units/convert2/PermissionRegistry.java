/*
 * Package-private holder of one static PermissionCollection field, with no methods.
 */
package app.units.convert2;

import java.security.PermissionCollection;

final class PermissionRegistry {
    static PermissionCollection permissions;
}
