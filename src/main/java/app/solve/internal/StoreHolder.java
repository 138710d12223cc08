/*
 * Holds a key store SPI in a field next to three methods. Each of them returns null whatever it is
 * passed, so callers get no factory, permission or key exception from it.
 */
package app.solve.internal;

import app.ui.fragment.ConverterFragment;

import java.nio.ShortBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;

/**
 * The holder for the key store
 */
final class StoreHolder {
    protected KeyStoreSpi store;

    private KeyFactory buildFactory(SecurityManager manager,
            ClassCastException ex){
        return null;
    }

    final RuntimePermission getPermission(){
        return null;
    }

    strictfp InvalidKeyException validateKey(ShortBuffer buffer,
                                             ConverterFragment fragment,
                                             Throwable parameterException){
        return null;
    }

}
