/*
 * Abstract package-private base whose four methods each return null without reading their
 * parameters; resolveZone, for instance, takes a ZoneId but yields a BufferUnderflowException
 * reference.
 */
package app.storage2;

import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.KeyManagementException;
import java.security.SecurityPermission;
import java.time.ZoneId;
import java.util.regex.Pattern;

abstract class BaseHelper {
    strictfp
    NoSuchMethodException getError() {
        return null;
    }
    public BufferUnderflowException resolveZone(ZoneId id) {
        return null;
    }
    strictfp
    Pattern compilePattern(KeyManagementException exception,
                           SecurityPermission permission) {
        return null;
    }
    protected AccessControlException getAccessError() {
        return null;
    }
}
