/*
 * Abstract base with a public action field and a private key factory, plus a static loader lookup
 * that returns null for any runnable.
 */
package com.soltavik.c.support.threads;

import java.security.KeyFactorySpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;

abstract class RunnableLoaderBase {
    public PrivilegedExceptionAction action;
    private KeyFactorySpi keyFactorySpi;

    static SecureClassLoader secureLoader(Runnable runnable) {
        return null;
    }
}
