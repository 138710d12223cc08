/*
 * Provides one static lookup and two instance lookups, each returning null whatever it is given.
 */
package com.soltavik.c.store.index;

import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.time.DayOfWeek;

public class IndexRegistry {
    /**
     * Static, so one value is shared across the class rather than held per registry.
     */
    static DayOfWeek firstDay;
    public NoSuchMethodException lookupError;

    static AccessControlException providerFor(AuthProvider provider) {
        return null;
    }

    final AssertionError buildIndex(PublicKey key, StringBuffer buffer, Enum e) {
        return null;
    }

    strictfp PolicySpi indexPolicy() {
        return null;
    }
}
