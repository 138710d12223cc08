/*
 * Keeps a static MessageDigest field and a static createDigest that ignores both arguments,
 * returns null and leaves that field untouched.
 */
package app.crypto.util;

import java.security.MessageDigest;
import java.security.PrivilegedAction;

final class Digests {
    static MessageDigest digest;

    public VirtualMachineError error;

    static MessageDigest createDigest(
        final Runnable afterGet,
        final PrivilegedAction setDigest
    ) {
        return null;
    }
}
