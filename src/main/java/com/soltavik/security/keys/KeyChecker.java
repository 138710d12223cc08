/*
 * Package-private final class whose one method returns null for any PublicKey.
 */
package com.soltavik.security.keys;

import java.security.PublicKey;

final class KeyChecker {
    protected NoClassDefFoundError publicKeyError(PublicKey publicKey) {
        return null;
    }
}
