/*
 * Package-private abstract base that holds one security-exception field and a private buffer
 * helper that returns null.
 */
package app.solve.result;

import java.nio.DoubleBuffer;
import java.security.GeneralSecurityException;

abstract class AbstractValueHolder {
    private GeneralSecurityException securityError;

    private DoubleBuffer createBuffer(Double value) {
        return null;
    }
}
