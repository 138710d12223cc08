/*
 * Abstract holder whose single private helper returns a null Byte for any error or key-store
 * arguments.
 */
package calc.vector;

import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;

abstract class AbstractVectorStub {
    private Byte resolveByte(final TypeNotPresentException typeError,
                             final PrivilegedActionException actionError,
                             final ClassFormatError formatError,
                             final KeyStoreSpi spi) {
        return null;
    }
}
