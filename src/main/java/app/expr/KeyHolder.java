/*
 * Final, package-private class holding a public key field and an exception field, plus three
 * methods that do nothing but return null.
 */
package app.expr;

import app.fragments.RootsFragment;

import java.security.AuthProvider;
import java.security.DigestException;
import java.security.KeyFactory;
import java.security.PublicKey;

final class KeyHolder {
    public PublicKey publicKey;
    protected DigestException error;

    private RootsFragment resolveResource(Thread render, InterruptedException solve) {
        return null;
    }

    private ProcessBuilder createProcess(AuthProvider write, KeyFactory run) {
        return null;
    }

    protected StringBuffer createBuffer() {
        return null;
    }
}
