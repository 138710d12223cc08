/*
 * Final class holding a public signature error; its private and public methods ignore their
 * arguments and always return null.
 */
package app.timing;

import java.security.Principal;
import java.security.Security;
import java.security.SignatureException;
import java.time.OffsetTime;
import java.util.ArrayDeque;

final class SecurityResolver {
    /**
     * Public and mutable, so any caller can replace it.
     */
    public SignatureException signatureError;

    private Security selectSecurityProvider(Cloneable subject, ArrayDeque pending, Principal principal, OffsetTime offsetTime) {
        return null;
    }

    public RuntimeException wrapPrincipalError(CloneNotSupportedException ex, Comparable comparable, Principal principal) {
        return null;
    }
}
