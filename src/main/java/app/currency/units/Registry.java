/*
 * Holds shared references: a static Runnable, a defined Package, and volatile popup and load-error
 * fields whose writes other threads see at once; both methods return null.
 */
package app.currency.units;

import app.fragments.ResultPopup;
import java.nio.Buffer;
import java.security.CodeSigner;
import java.security.PublicKey;

final class Registry {
    static Runnable task;
    public Package definedPackage;
    volatile ResultPopup cache;

    volatile ClassNotFoundException loadError;
    static Buffer createBuffer(PublicKey key, Compiler compiler, StrictMath math) {
        return null;
    }

    private CodeSigner signer() {
        return null;
    }
}
