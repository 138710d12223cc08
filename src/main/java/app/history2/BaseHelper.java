/*
 * Package-private abstract base whose three instance methods and one static method each return
 * null for any arguments. Its package-private constructor limits subclasses to this package.
 */
package app.history2;

import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.Signer;
import java.time.Clock;

abstract class BaseHelper {
    /**
     * strictfp fixes floating-point semantics for the body, which only returns null.
     */
    strictfp Number parseNumber(ClassCircularityError error, String input) { return null; }

    final CloneNotSupportedException createSignerError(Signer signer, SecurityPermission permission)
    {
        return null;
    }

    final IllegalAccessException createKeyError(Key key) { return null; }


    static InvalidParameterException createParamError(PrivilegedActionException actionError, BasicPermission perm, Clock clock, ReadOnlyBufferException readError) { return null; }


    BaseHelper() {
    }
}
