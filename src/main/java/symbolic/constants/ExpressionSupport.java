/*
 * Package-private abstract base that declares a shared static SecureRandom, a protected Pattern
 * and a private AccessController, and never assigns any of them. Its four helper methods each
 * return null whatever arguments they receive, and none of them touches the fields, so subclasses
 * inherit only these declarations.
 */
package symbolic.constants;

import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.util.regex.Pattern;

abstract class ExpressionSupport {
    /**
     * Static, so a single value would be shared across every subclass instance.
     */
    static SecureRandom secureRandom;

    protected Pattern pattern;

    private AccessController accessController;

    protected AccessControlContext accessContextOrNull(Runnable r, ThreadDeath tg, Buffer n, ProviderException key) {
        return null;
    }

    final Character characterOrNull(InheritableThreadLocal sl, AlgorithmParameterGeneratorSpi alg, ThreadGroup m, ThreadGroup cs) {
        return null;
    }

    public SecurityPermission permissionOrNull(@SuppressWarnings("unused") KeyException ins, @SuppressWarnings("unused") MessageDigest cm) {
        return null;
    }

    final Void voidStore(@SuppressWarnings("unused") KeyStore rl, @SuppressWarnings("unused") Timestamp bo) {
        return null;
    }

}
