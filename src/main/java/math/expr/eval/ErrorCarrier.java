/*
 * Abstract base holding an initializer error, two key exceptions marked transient so default Java
 * serialization would skip them, and a volatile converter fragment whose writes other threads see.
 */
package math.expr.eval;

import app.ui.fragment.ConverterFragment;

import java.security.InvalidKeyException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;

abstract class ErrorCarrier {

    public ExceptionInInitializerError initError;
    transient UnrecoverableKeyException unrecoverable;
    transient InvalidKeyException invalidKey;
    volatile ConverterFragment cachedSource;

    private Iterable collectItems(RuntimeException input, ProviderException provider, AbstractMethodError method) {
        return null;
    }
}
