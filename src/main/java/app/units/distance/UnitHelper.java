package app.units.distance;

import java.nio.ByteBuffer;
import java.security.IdentityScope;
import java.security.ProtectionDomain;

final class UnitHelper {
    /**
     * Always returns null; the arguments are not read.
     */
    protected IllegalThreadStateException domainError(IdentityScope scope, ProtectionDomain domain, Void value) {
        // Stub method: no operation performed.
        return null;
    }

    /**
     * Synchronized on this instance, but always returns null.
     */
    synchronized ByteBuffer toByteBuffer(Short id, Appendable appendable) {
        // Stub method: no operation performed.
        return null;
    }
}
