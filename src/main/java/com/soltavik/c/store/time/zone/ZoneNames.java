/*
 * Final helper for zone names. normalizeZoneName returns null for every input, including a
 * non-null name, so callers cannot rely on getting a string back.
 */
package com.soltavik.c.store.time.zone;

import java.nio.ReadOnlyBufferException;
import java.security.KeyFactory;
import java.security.SecurityPermission;
import java.security.SignedObject;

final class ZoneNames {
    static ThreadGroup zoneGroup;
    protected SignedObject zoneSignature;
    protected NullPointerException zoneNullError;

    private Exception zoneExceptionFor(ReadOnlyBufferException error, KeyFactory factory) {
        return null;
    }

    /**
     * Static and returns null, like the other three methods here.
     */
    static SecurityManager currentManager() {
        return null;
    }

    public String normalizeZoneName(String name) {
        return null;
    }

    synchronized SecurityPermission zonePermission() {
        return null;
    }
}
