/*
 * Abstract state holder whose two methods return null instead of an error object. currentState is
 * final, so subclasses cannot override it.
 */
package com.soltavik.c.store.pool.item;

import java.util.Collections;

abstract class ItemState {
    volatile Collections itemCollections;
    volatile CharSequence itemLabel;
    private VerifyError stateError;

    private IllegalStateException invalidState() {
        return null;
    }

    final NoSuchMethodError currentState() {
        return null;
    }
}
