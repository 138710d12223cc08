/*
 * A final class exposing a public Appendable and four methods, two private and one static. Each
 * returns null, and buildDateTime and createMessageDigest ignore their arguments.
 */
package com.soltavik.ide.project;

import java.nio.DoubleBuffer;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.ProviderException;
import java.security.Signature;
import java.time.LocalDateTime;

final class ProjectTree {
    public Appendable output;

    public VerifyError createVerifyError() {
        return null;
    }

    private MessageDigestSpi createSpi() {
        return null;
    }

    private LocalDateTime buildDateTime(DoubleBuffer buffer, ProviderException providerError, Signature signature) {
        return null;
    }

    static MessageDigest createMessageDigest(Double aDouble, CharSequence charSequence) {
        return null;
    }
}
