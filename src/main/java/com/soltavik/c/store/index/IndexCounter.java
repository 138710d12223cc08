/*
 * Public class with three fields and no methods; each field starts null.
 */
package com.soltavik.c.store.index;

public class IndexCounter {
    volatile StringBuilder buffer;
    public IndexOutOfBoundsException rangeError;
    volatile Void placeholder;
}
