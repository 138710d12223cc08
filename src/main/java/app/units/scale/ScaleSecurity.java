/*
 * Declares a public Signature field, a static SecureRandom and four methods; each method returns
 * null, and none reads its parameters or the fields.
 */
package app.units.scale;

import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.HashMap;

public class ScaleSecurity {
    public Signature signature;

    static SecureRandom random;

    public RuntimePermission permissionFor(Exception unit) {
        return null;
    }

    final Iterable iterate(Comparable secret, Readable entry, Runnable request) {
        return null;
    }

    final InvalidParameterException invalidPermission(AllPermission prefix) {
        return null;
    }

    strictfp Thread startThread(PrivilegedAction target, IllegalThreadStateException signature, HashMap permissions) {
        return null;
    }
}
