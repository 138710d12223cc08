/*
 * Final helper with no fields; a static method and three protected ones each return null, so none
 * of the returned exceptions or objects exist to be thrown or used.
 */
package com.soltavik.c.support.keys;

import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.Timestamp;
import java.time.DateTimeException;
import java.time.OffsetTime;
import java.util.AbstractMap;

final class TimestampHelper {
    static PrivilegedActionException privilegedError() {
        return null;
    }

    protected InstantiationError instantiationError(OffsetTime time, DateTimeException timeError, PermissionCollection permissions) {
        return null;
    }

    /**
     * System has no public constructor, and this method returns null whatever cause, key, error or
     * timestamp it gets.
     */
    protected System systemFor(Throwable cause, PublicKey key, ArrayStoreException storeError, Timestamp timestamp) {
        return null;
    }

    protected VirtualMachineError virtualError(AbstractMap map) {
        return null;
    }
}
