/*
 * Package-private final class that declares three fields and no methods.
 */
package c.e.i.signing;

import java.security.SecurityPermission;

final class PermissionHolder {
    protected SecurityPermission permission;

    public InstantiationException failure;
    public System system;
}
