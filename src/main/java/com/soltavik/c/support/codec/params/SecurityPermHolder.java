/*
 * Keeps a volatile buffer-exception field and two lookups, a static context lookup and a
 * synchronized permission lookup, both returning null.
 */
package com.soltavik.c.support.codec.params;

import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.ZoneId;

public class SecurityPermHolder {
    /**
     * The field is volatile, so a value written by one thread is seen by later reads on other
     * threads.
     */
    volatile ReadOnlyBufferException contextError;

    static AccessControlContext contextFor(ZoneId zoneId, Timestamp timestamp, ByteBuffer buffer) {
        return null;
    }

    synchronized SecurityPermission securityPerm() {
        return null;
    }
}
