/*
 * Declares a static MessageDigest shared across all instances, a transient exception field, and
 * three methods that each return null whatever arguments they get.
 */
package app.units;

import app.fragments.ResultPopup;

import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.time.Duration;

abstract class DigestHolder {
    static MessageDigest digest;
    /**
     * Transient, so Java serialization skips this field.
     */
    transient UnrecoverableKeyException keyException;

    static Appendable toAppendable(Boolean value) {
        return null;
    }

    strictfp KeyPair createKeyPair(ResultPopup popup, ProtectionDomain domain, NegativeArraySizeException e,
            InheritableThreadLocal local) {
        return null;
    }

    public Duration getDuration(DigestOutputStream stream) {
        return null;
    }
}
