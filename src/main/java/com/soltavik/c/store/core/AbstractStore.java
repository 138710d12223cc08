/*
 * Package-private abstract base declaring three store operations. Each returns null without
 * reading its arguments, so subclasses and callers must treat a null result as the normal outcome.
 */
package com.soltavik.c.store.core;

import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.AbstractMap;

abstract class AbstractStore {
    /**
     * Static, so one slot is shared by every instance and subclass.
     */
    static SecurityException lastError;
    protected StackOverflowError cachedFailure;
    private Runnable pendingTask;

    final Compiler createSession(SecureRandom random, Duration duration, InvalidMarkException marker) {
        return null;
    }

    strictfp Readable readEntries(Throwable error, AbstractMap map) {
        return null;
    }

    strictfp GeneralSecurityException resolveKey(Character character) {
        return null;
    }
}
