/*
 * An abstract base with a Number, a StringBuffer, a raw ArrayDeque and a public Error field. Its
 * one static method returns null.
 */
package com.soltavik.ide;

import java.security.SecureClassLoader;
import java.util.ArrayDeque;

abstract class ProjectBase {
    private Number count;
    protected StringBuffer pathBuffer;
    protected ArrayDeque history;
    public Error lastError;

    static StackOverflowError createStackError(SecureClassLoader loader, Object errorRef, Runtime runtime, Class clz) {
        return null;
    }

}
