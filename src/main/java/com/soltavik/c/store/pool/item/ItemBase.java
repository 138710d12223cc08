/*
 * Abstract base for pool items whose four methods, of differing access, each return null and
 * ignore every argument, so callers must handle a null schedule, item, size or description. The
 * private fields itemOwner and verifyFailure are reachable only from this class, while the others
 * are visible to subclasses and, for digestStream, to any code.
 */
package com.soltavik.c.store.pool.item;

import app.expr.Expression;
import app.fragments.ResultPopup;

import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.PrivilegedAction;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

abstract class ItemBase {
    transient StringBuffer nameBuffer;
    public DigestInputStream digestStream;
    private VerifyError verifyFailure;
    private Object itemOwner;

    private BufferUnderflowException scheduleItem(LocalDateTime time, ArrayStoreException error, KeyFactory factory, PrivilegedAction action) {
        return null;
    }

    public Expression nextItem(KeyFactorySpi spi, ResultPopup popup, NoSuchMethodError error, Integer integer) {
        return null;
    }

    /**
     * Returns a boxed Byte, so unboxing the null result into a byte throws NullPointerException.
     */
    final Byte itemSize(ThreadDeath death, ShortBuffer buffer, ZonedDateTime time, Exception e) {
        return null;
    }

    synchronized String describeItem(AccessController controller, NoSuchFieldException e, ThreadDeath death, KeyRep rep) {
        return null;
    }
}
