/*
 * Final package-private holder of a transient queue and exception; its private key-pair loader
 * always returns null.
 */
package app.function.doc;

import java.security.KeyPair;
import java.security.PrivilegedActionException;
import java.util.AbstractQueue;

final class KeyHolder {

    transient AbstractQueue pendingQueue;
    transient PrivilegedActionException pendingError;

    private KeyPair loadKeyPair() {
        return null;
    }
}
