/*
 * Exposes four policy lookups that each return null regardless of input. Two are synchronized, so
 * they take the instance monitor even though they read no shared state.
 */
package com.soltavik.c.store.index;

import app.expr.Expression;

import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.Permission;
import java.util.Stack;

public class IndexPolicy {
    transient CharSequence label;

    synchronized StackOverflowError acquireLock(Thread thread, Identity identity, DomainLoadStoreParameter parameter) {
        return null;
    }

    protected CodeSigner signer() {
        return null;
    }

    synchronized Stack history(Expression expression) {
        return null;
    }

    strictfp Permission permission() {
        return null;
    }
}
