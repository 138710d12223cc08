/*
 * Abstract base with two transient fields and two lookups that return null, one synchronized on
 * the instance, so subclasses get null unless they override them.
 */
package com.soltavik.c.support.codec.store;

import app.ui.fragment.ConstantsFragment;

import java.security.AccessControlContext;
import java.security.IdentityScope;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.util.HashMap;

abstract class PrincipalBase {
    transient Short shortRef;
    transient UnrecoverableEntryException entryRef;

    synchronized Principal principalFor(IdentityScope scope, AccessControlContext context, UnsatisfiedLinkError linkError) {
        return null;
    }

    /**
     * Returns null rather than an empty map, so callers must check before reading entries.
     */
    protected HashMap mapFor(ClassFormatError formatError, ConstantsFragment fragment) {
        return null;
    }
}
