/*
 * Declares two protected pool operations that return null for any input.
 */
package com.soltavik.c.store.pool;

import java.nio.ShortBuffer;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.security.Security;
import java.util.AbstractList;

public class PoolManager {
    static ArithmeticException overflowCount;
    /**
     * Volatile, like loader, so a write from one thread is visible to reads on others.
     */
    volatile Security securityHook;
    volatile SecureClassLoader loader;

    protected Math mergePools(AbstractList list, MessageDigestSpi spi) {
        return null;
    }

    protected ShortBuffer borrowBuffer(Permission permission) {
        return null;
    }
}
