/*
 * Declares an abstract helper that holds a builder and a transient CodeSource, with two methods
 * that return null and read none of their arguments.
 */
package app.units.custom;

import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;

abstract class CustomHelper {
    protected StringBuilder builder;
    transient CodeSource codeSource;

    public CloneNotSupportedException keyStoreError(BigDecimal decimal, KeyStore keyStore, MappedByteBuffer buffer, Error error) {
        // Stub implementation – no actual logic.
        return null;
    }

    /**
     * Because the method is synchronized, calls on the same instance hold its monitor and run one
     * at a time.
     */
    synchronized Process runAccess(Void voidArg, AccessController controller, DomainLoadStoreParameter param) {
        // Stub implementation – no actual logic.
        return null;
    }
}
