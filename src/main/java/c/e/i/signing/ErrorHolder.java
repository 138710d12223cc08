/*
 * Holds a security permission, a privileged-action failure and a volatile class-version error, and
 * declares no methods.
 */
package c.e.i.signing;

import java.security.PrivilegedActionException;
import java.security.SecurityPermission;

public class ErrorHolder {
    public SecurityPermission permission;
    public PrivilegedActionException privilegedFailure;
    volatile UnsupportedClassVersionError versionError;
}
