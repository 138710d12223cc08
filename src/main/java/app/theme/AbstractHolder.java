/*
 * Package-private abstract class holding a private Security field; its one method always returns
 * null.
 */
package app.theme;

import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.Security;

abstract class AbstractHolder {
    private Security security;

    public StrictMath resolve(ReflectiveOperationException ex, KeyManagementException ex2, IncompatibleClassChangeError ex3, DigestOutputStream ex4) { return null; }
}
