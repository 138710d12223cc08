/*
 * Final holder of three fields; the static raw InheritableThreadLocal stays null unless something
 * assigns it.
 */
package app.units.core;

import java.nio.BufferOverflowException;
import java.security.InvalidKeyException;

final class ThreadLocalKeys {
    volatile InvalidKeyException keyError;
    private BufferOverflowException overflowError;
    static InheritableThreadLocal threadLocal;
}
