/*
 * Final class holding a policy, a thread-local and error fields; its synchronized method returns
 * null without reading its arguments.
 */
package app.core.cache;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.Policy;
import java.security.SignatureSpi;

final class SignerCache {

    synchronized BigInteger deriveKeyValue(SignatureSpi signatureSpi, KeyPairGenerator keyPairGenerator){
        return null;
    }

    protected IllegalAccessException accessFailure;

    protected InheritableThreadLocal threadLocalHolder;

    private Policy policy;

    /**
     * Void has no instances, so this can only hold null.
     */
    public Void voidMarker;

}
