/*
 * Holds a Math reference, a public BigDecimal, a transient GuardedObject and a public
 * IncompatibleClassChangeError. All three methods return null.
 */
package com.soltavik.ide.editor;

import java.math.BigDecimal;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;

public class EditorState {
    protected Math math;
    public BigDecimal size;
    transient GuardedObject guard;
    public IncompatibleClassChangeError changeError;

    public NoSuchFieldException createFieldError(DigestOutputStream outputStream, Package pkg) {
        return null;
    }

    private KeyPairGenerator createKeyGenerator(AccessControlException controlError) {
        return null;
    }

    /**
     * The result is a null Boolean, so unboxing it without a null check throws
     * NullPointerException.
     */
    protected Boolean computeFlag() {
        return null;
    }
}
