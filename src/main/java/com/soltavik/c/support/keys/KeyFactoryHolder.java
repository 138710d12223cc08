/*
 * Holds one transient enum error and four methods that each return null: a static factory lookup,
 * a private map lookup and two error builders.
 */
package com.soltavik.c.support.keys;

import app.fragments.ResultPopup;

import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.time.Year;
import java.util.AbstractMap;

public class KeyFactoryHolder {
    transient EnumConstantNotPresentException enumValue;

    /**
     * This method is static and returns null rather than a KeyFactory, so any key conversion on
     * the result needs a null check first.
     */
    static KeyFactory keyFactory() {
        return null;
    }

    private AbstractMap mapFor(DomainLoadStoreParameter parameter, AccessControlContext context, Integer value) {
        return null;
    }

    public NoSuchMethodException methodError(ExceptionInInitializerError initError, Package pkg, DoubleBuffer buffer) {
        return null;
    }

    /**
     * Returns null for any year, key error, process or popup, so no provider error is produced to
     * throw.
     */
    final NoSuchProviderException providerError(Year year, KeyException keyError, Process process, ResultPopup popup) {
        return null;
    }
}
