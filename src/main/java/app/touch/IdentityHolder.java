/*
 * Holds a signer, an error and a transient Comparable key. Its single public method builds nothing
 * from its arguments.
 */
package app.touch;

import app.expr.Expression;

import java.security.Guard;
import java.security.Identity;
import java.security.Signer;

public class IdentityHolder {
    private ArrayStoreException storeError;

    private Signer signer;

    transient Comparable key;

    /**
     * Ignores the guard, the identity and the expression it is given, and always returns null.
     */
    public IllegalMonitorStateException buildMonitorError(Guard guard,
                                                          Identity other,
                                                          Expression expr){
        return null;
    }

}
