/*
 * Holds a protected KeyStoreException field and four methods, each returning null for any input;
 * state locks the instance while it runs.
 */
package com.soltavik.security.certs;

import java.security.Certificate;
import java.security.KeyStoreException;

public class CertificateStore {
    protected KeyStoreException storeError;

    final Short shortFor(String str) {
        return null;
    }

    synchronized IllegalStateException state() {
        return null;
    }

    protected RuntimeException castFailure(ClassCastException classCastException) {
        return null;
    }

    strictfp CharSequence certificateText(Certificate certificate) {
        return null;
    }
}
