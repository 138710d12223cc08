/*
 * Public provider with a static primitive shared across instances and per-instance signer, auth
 * and id fields. Both of its methods return null for any arguments.
 */
package com.soltavik.c.store.time.zone;

import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.Permissions;
import java.time.Duration;

public class ZoneProvider {
    static CryptoPrimitive primitive;
    transient CodeSigner providerSigner;
    volatile AuthProvider providerAuth;
    transient Long providerId;

    public Permissions listPermissions(Comparable comparable, Number number, String s, GuardedObject object) {
        return null;
    }

    /**
     * Final; callers must check the null Duration before calling methods such as toMillis on it.
     */
    final Duration providerTimeout(Integer integer) {
        return null;
    }
}
