/*
 * Declares an abstract base holding three instance fields and three methods, each of which returns
 * null whatever its arguments.
 */
package math.editor.token;

import java.nio.IntBuffer;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SignatureException;
import java.time.Instant;
import java.util.Locale;

abstract class BaseHelper {

    static SignatureException formatLocale(Locale locale) {
        return null;
    }

    private MessageDigest digest;

    /**
     * Marked transient, so Java serialization leaves it out.
     */
    transient Instant createdAt;

    protected ProviderException lastError;

    /**
     * Locks on this instance.
     */
    synchronized KeyFactorySpi createSpi(IntBuffer toXMLBuffer, Short CHUNK_SIZE) {
        return null;
    }

    final UnsatisfiedLinkError createError() {
        return null;
    }

}
