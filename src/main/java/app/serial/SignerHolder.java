/*
 * Final package-private holder of a shared static Iterable, an error and a Signer reference.
 */
package app.serial;

import java.security.Signer;

final class SignerHolder {
    static Iterable items;
    public Exception error;
    private Signer signer;
}
