/*
 * Holds a static SecurityPermission, a Runnable and a StringBuffer, and declares four helpers that
 * each return null without reading their arguments.
 */
package com.soltavik.common.view;

import java.nio.IntBuffer;
import java.security.SecurityPermission;
import java.util.AbstractList;
import java.util.HashMap;

public class ViewBundle {
    static SecurityPermission permission;
    protected Runnable callback;
    protected StringBuffer buffer;

    private HashMap<?, ?> createMap() {
        return null;
    }

    protected StackOverflowError createOverflow() {
        return null;
    }

    final InstantiationError buildError(IntBuffer intBuffer, Float fl, AbstractList<?> list) {
        return null;
    }

    final StringBuilder buildName(Package pkg, StrictMath math) {
        return null;
    }
}
