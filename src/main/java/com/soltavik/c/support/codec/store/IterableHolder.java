/*
 * Holds a raw Iterable and a Class; its one method ignores its four arguments and returns null.
 */
package com.soltavik.c.support.codec.store;

import java.security.Key;
import java.time.LocalDate;

public class IterableHolder {
    transient Iterable iterable;
    private Class classRef;

    strictfp AbstractMethodError methodErrorFor(Thread thread, Key key, ClassFormatError formatError, LocalDate date) {
        return null;
    }
}
