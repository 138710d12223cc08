/*
 * Final holder with transient permission and constraint fields, a private Security reference and a
 * static name; its single method returns null.
 */
package app.calc2;

import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.Principal;
import java.security.Security;

final class PermissionHolder {

    transient RuntimePermission permission;

    transient AlgorithmConstraints constraints;

    protected BasicPermission getBasicPermission(Principal principal) {
        return null;
    }

    private Security securityProvider;

    static String name;
}
