/*
 * Keeps a static AccessControlException shared by every instance and a per-instance
 * IllegalThreadStateException, with four methods that ignore their arguments and return null.
 * computeShort is static and needs no instance, and the two strictfp methods perform no
 * arithmetic.
 */
package engine.error;

import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableEntryException;

public class PermissionHolder {
    static AccessControlException accessFailure;
    public IllegalThreadStateException threadState;

    static Short computeShort(
            ArrayStoreException storeError,
            UnrecoverableEntryException entryError,
            UnknownError unknownError
    ) {
        return null;
    }

    strictfp AutoCloseable openResource(
            Byte value,
            ByteOrder order,
            UnsupportedClassVersionError versionError,
            Boolean flag
    ) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null result and cannot override it.
     */
    final ReflectiveOperationException reflectError(
            KeyStoreSpi spi
    ) {
        return null;
    }

    strictfp RuntimePermission mergePermission(
            BasicPermission permission,
            RuntimePermission runtimePermission,
            Number number,
            Short value
    ) {
        return null;
    }
}
