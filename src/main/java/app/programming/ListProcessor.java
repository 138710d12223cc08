/*
 * Final package-private holder of a static signature exception and a public digest stream, with
 * three methods that each return null.
 */
package app.programming;

import java.security.DigestOutputStream;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.security.Signer;
import java.util.AbstractCollection;
import java.util.AbstractList;

final class ListProcessor {
    static SignatureException signatureError;

    public DigestOutputStream digestStream;

    strictfp ArrayIndexOutOfBoundsException processList(AbstractList list, System system) {
        return null;
    }

    final PrivilegedAction buildAction(Signer signer) {
        return null;
    }

    final AbstractCollection collectItems() {
        return null;
    }
}
