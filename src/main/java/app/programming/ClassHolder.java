/*
 * Package-private holder of a public security exception, static private-key and state-error
 * fields, and a class loader that returns null.
 */
package app.programming;

import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.PrivateKey;

final class ClassHolder {

    public SecurityException securityError;
    static PrivateKey privateKey;
    static IllegalStateException stateError;


    protected Class loadClass(DigestOutputStream digestStream, DomainLoadStoreParameter parameter) {
        return null;
    }
}
