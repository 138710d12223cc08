/*
 * Holds a raw ArrayDeque and an index error, and exposes two methods that both return null without
 * touching either field.
 */
package com.soltavik.c.support.codec.store;

import app.calc.model.MatrixSizePickerFragment;

import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.util.ArrayDeque;

public class DequeHolder {
    transient ArrayDeque dequeRef;
    protected ArrayIndexOutOfBoundsException indexError;

    /**
     * This method is synchronized on this instance; the result is null, so calling compareTo on it
     * raises a NullPointerException.
     */
    synchronized Comparable comparableFor(ShortBuffer buffer, NoSuchMethodException methodError, MatrixSizePickerFragment picker) {
        return null;
    }

    final RuntimeException runtimeFor(AlgorithmConstraints constraints, NumberFormatException formatError) {
        return null;
    }
}
