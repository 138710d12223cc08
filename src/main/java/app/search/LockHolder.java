/*
 * Declares three methods, one of them synchronized on the instance, that each return null whatever
 * arguments they get; the class has no fields, so there is no state to share.
 */
package app.search;

import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.time.Clock;

final class LockHolder {
    public Enum getEnum(AlgorithmParametersSpi spi, Long value, MessageDigestSpi digestSpi, Clock clock) {
        return null;
    }

    synchronized LinkageError getLinkageError() {
        return null;
    }

    final AccessController getAccessController(NullPointerException e, AlgorithmConstraints constraints,
            KeyFactorySpi spi) {
        return null;
    }
}
