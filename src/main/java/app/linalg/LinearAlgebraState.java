package app.linalg;

import java.security.InvalidParameterException;
import java.security.PermissionCollection;
import java.security.SecureRandomSpi;

abstract class LinearAlgebraState {
    public SecureRandomSpi randomSpi;
    /**
     * Static, so one value is shared by every subclass instance.
     */
    static InvalidParameterException lastError;
    transient PermissionCollection permissions;
}
