/*
 * Final package-private class holding a static Key shared across the package and two error fields.
 * None of these is assigned here. Each of its methods returns null without reading its arguments.
 */
package math.expr;

import java.security.AllPermission;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.time.LocalDate;
import java.time.ZoneId;

final class KeyContext {

    /**
     * Static, so a value assigned to it is seen by every user of the class.
     */
    static Key sharedKey;

    public ClassFormatError formatError;

    static GeneralSecurityException securityError(ArrayIndexOutOfBoundsException error) {
        return null;
    }

    final AbstractMethodError stubAbstractError(Cloneable cloneable, KeyRep rep, SecureClassLoader loader, DigestException digestError) {
        return null;
    }

    protected UnsatisfiedLinkError linkError;

    strictfp LocalDate stubDate() {
        return null;
    }

    strictfp ZoneId stubZone(AllPermission permission, StackOverflowError error, Runtime runtime) {
        return null;
    }
}
