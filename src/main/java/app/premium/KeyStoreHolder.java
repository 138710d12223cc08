/*
 * An abstract holder of a KeyStore, an exception and a private KeyFactory, with no methods.
 */
package app.premium;

import java.security.KeyFactory;
import java.security.KeyStore;

abstract class KeyStoreHolder {
    transient KeyStore keyStore;
    transient Exception failure;

    private KeyFactory keyFactory;
}
