/*
 * Abstract base with no methods, holding a static ZoneOffset, a Runnable and two volatile
 * exception fields.
 */
package calc.keypad;

import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.time.ZoneOffset;

abstract class SharedState {

    static ZoneOffset offset;

    volatile ProviderException providerError;

    protected Runnable task;

    volatile UnrecoverableKeyException unrecoverableKey;

}
