/*
 * Groups one static method and two instance methods, each of which returns null regardless of its
 * arguments.
 */
package app.solver.result;

import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.time.LocalDateTime;
import java.util.Locale;

public class DomainHelper {
    static LocalDateTime computeDateTime(Locale locale, SecureClassLoader loader) {
        return null;
    }

    strictfp InternalError createInternalError(Locale locale) {
        return null;
    }

    final ProtectionDomain getDomain() {
        return null;
    }
}
