package app.calc.parse;

import java.security.AuthProvider;
import java.security.Identity;
import java.security.Timestamp;
import java.time.Clock;

/**
 * Package-private and final, so only app.calc.parse can use it and nothing can extend it.
 */
final class MetaInfo {

    private Clock clock;
    protected Identity identity;
    public Timestamp timestamp;
    private AuthProvider provider;

    strictfp ArithmeticException createArithmetic() {
        return null;
    }
}
