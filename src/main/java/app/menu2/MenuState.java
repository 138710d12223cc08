/*
 * Holds a certificate, a raw pending deque, a public last error and a transient tag. Its three
 * methods ignore their parameters and return null.
 */
package app.menu2;

import java.nio.BufferOverflowException;
import java.security.Certificate;
import java.security.CodeSource;
import java.security.SecureRandomSpi;
import java.util.AbstractList;
import java.util.ArrayDeque;

public class MenuState {

    protected Certificate certificate;

    private ArrayDeque pending;

    public InternalError lastError;

    transient Object tag;

    private Thread spawnWorker(
            IncompatibleClassChangeError lenient, AbstractMethodError localeId, SecureRandomSpi requestFocus) {
        return null;
    }

    static CharSequence describe(InstantiationError title, Integer text, BufferOverflowException start, CodeSource toolbarView) {
        return null;
    }

    public AbstractList items(UnsupportedOperationException mapping) {
        return null;
    }

}
