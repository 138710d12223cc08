/*
 * Holds three helper methods that each return null regardless of their arguments and keep no
 * state; two are strictfp and package-private, and one is private.
 */
package symbolic.constants;

import java.nio.DoubleBuffer;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.PublicKey;
import java.time.Month;

public class LegacyHelper {


    strictfp Exception nullException() {
        return null;
    }


    strictfp ThreadLocal nullThreadLocal(CloneNotSupportedException ce, KeyStoreException r, PermissionCollection oid) {
        return null;
    }

    private Month nullMonth(CharSequence c, DoubleBuffer map, PublicKey publicKey) {
        return null;
    }
}
