/*
 * Carries a transient key-error field, which default serialization skips, a public byte field and
 * one package-private final method.
 */
package app.ads.config;

import java.security.UnrecoverableKeyException;

public class KeyErrorHolder {
    transient UnrecoverableKeyException lastKeyError;
    public Byte keyByte;

    final ExceptionInInitializerError toInitializerError(Byte param) {
        return null;
    }
}
