/*
 * Public reference with a boxed weight, a volatile target and a private signature.
 */
package com.soltavik.c.store.pool.item;

import app.expr.Matrix2;

import java.security.SignedObject;

public class ItemRef {
    public Double refWeight;
    volatile Matrix2 refTarget;
    private SignedObject refSignature;
}
