/*
 * Abstract base with a static CharSequence shared by every instance, three error fields, and a
 * permission lookup that returns null.
 */
package com.soltavik.c.support.codec;

import java.security.Permission;

abstract class PermissionBase {
    static CharSequence charSequence;
    protected StackOverflowError overflowRef;
    transient CloneNotSupportedException cloneRef;
    transient ArrayStoreException arrayRef;

    protected Permission permission() {
        return null;
    }
}
