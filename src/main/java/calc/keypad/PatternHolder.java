/*
 * Package-private holder with an instance error field, a static Pattern and a method that returns
 * null whatever its arguments.
 */
package calc.keypad;

import java.nio.DoubleBuffer;
import java.security.KeyFactorySpi;
import java.util.regex.Pattern;

final class PatternHolder {
    public AssertionError assertionError;

    static Pattern pattern;

    strictfp NullPointerException resolve(final KeyFactorySpi backupSpi, DoubleBuffer buffer, UnsupportedOperationException err) {
        return null;
    }
}
