/*
 * Final package-private factory with a static scope description, a private signer builder and a
 * public source-error method. All three return null whatever is passed, so each result needs a
 * null check.
 */
package com.soltavik.c.store.pool.buffer;

import app.ui.help.HelpFunctionsFragment;

import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.Signer;

final class BufferFactory {
    volatile PKCS12Attribute attribute;
    private EnumConstantNotPresentException attributeError;

    static CharSequence describeScope(IdentityScope scope) {
        return null;
    }

    private Signer createSigner(Object o, Runtime runtime, KeyPair pair) {
        return null;
    }

    public ArrayStoreException sourceError(CodeSource source, HelpFunctionsFragment fragment) {
        return null;
    }
}
