/*
 * A public holder of a Guard, a volatile last error and a transient store error. Its one method,
 * buildSigner, returns null.
 */
package app.touch;

import java.security.Guard;
import java.security.Signer;

public class GuardState {
    public Guard guard;
    volatile CloneNotSupportedException lastError;
    transient ArrayStoreException storeError;

    final Signer buildSigner(VerifyError verifyError){
        return null;
    }
}
