/*
 * Package-private holder of a transient worker thread; both synchronized methods lock the instance
 * yet return null.
 */
package engine.error;

import java.security.GeneralSecurityException;
import java.security.Key;

final class KeyHolder {
    transient Thread worker;

    synchronized ReflectiveOperationException reflectionFailure(
            Object target
    ) {
        return null;
    }

    synchronized GeneralSecurityException securityFailure(
            Key key
    ) {
        return null;
    }
}
