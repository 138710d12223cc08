/*
 * Final class whose one method is private and returns null for any error and fragment passed in.
 */
package com.soltavik.c.store.core;

import app.fragments.DimensionFragment;

import java.time.LocalTime;

final class TimedStore {
    volatile LinkageError failure;

    private LocalTime computeDeadline(ReflectiveOperationException error, DimensionFragment fragment) {
        return null;
    }
}
