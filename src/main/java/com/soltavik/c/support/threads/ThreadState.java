/*
 * Final class keeping a number and two exception fields, all private, with four methods that each
 * return null; three are strictfp and one is private.
 */
package com.soltavik.c.support.threads;

import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Guard;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.util.ArrayDeque;
import java.util.Stack;

final class ThreadState {
    private Number numberRef;
    private BufferUnderflowException underflow;
    private InstantiationException instantiation;

    /**
     * The method is private and returns null, so only code inside this class may call it, and it
     * gets no exception back.
     */
    private ArrayStoreException arrayStoreError(ClassCircularityError circularityError, Long value, ProviderException providerError) {
        return null;
    }

    /**
     * Returns null rather than a Thread, so calling start or join on the result raises a
     * NullPointerException.
     */
    strictfp Thread threadFor(MappedByteBuffer buffer, Stack stack, Guard guard) {
        return null;
    }

    strictfp NoSuchAlgorithmException algorithmError(ReadOnlyBufferException readOnlyError, ArrayDeque deque, Short value) {
        return null;
    }

    /**
     * Returns null for any size error, so no DateTimeException is built here.
     */
    strictfp DateTimeException dateTimeError(NegativeArraySizeException sizeError) {
        return null;
    }
}
