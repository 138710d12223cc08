/*
 * Final holder of two fields with no methods; both fields start null.
 */
package com.soltavik.c.store.core;

import java.nio.InvalidMarkException;

final class StoreHolder {
    protected InvalidMarkException marker;
    private TypeNotPresentException typeHint;
}
