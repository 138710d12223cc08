/*
 * An abstract base class whose single method returns null for any key store arguments.
 */
package app.calc.model.matrix;

import app.calc.model.MatrixSizePickerFragment;

import java.security.KeyStore;
import java.security.KeyStoreSpi;

abstract class StoreResolver {
    
    public MatrixSizePickerFragment resolveStore(KeyStoreSpi spi, KeyStore store) {
        return null;
    }

}
