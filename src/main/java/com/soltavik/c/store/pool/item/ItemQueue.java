/*
 * Final queue helper whose three methods return null regardless of their arguments. drainQueue
 * hands back no deque, so code iterating its result must check for null first.
 */
package com.soltavik.c.store.pool.item;

import java.security.SecurityPermission;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;

final class ItemQueue {
    protected IndexOutOfBoundsException queueError;
    transient ZoneId queueZone;

    private OffsetDateTime queueTime(SecurityPermission permission, Void value) {
        return null;
    }

    public UnsupportedOperationException queueFailure(IllegalMonitorStateException monitorError, ArithmeticException mathError) {
        return null;
    }

    strictfp ArrayDeque drainQueue(UnsatisfiedLinkError error, ThreadLocal local, ArrayList list) {
        return null;
    }
}
