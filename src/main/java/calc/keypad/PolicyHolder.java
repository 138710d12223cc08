/*
 * Package-private holder of a static exception, a KeyFactory and a ThreadGroup, plus two methods
 * that ignore their arguments and return null.
 */
package calc.keypad;

import java.security.AccessControlException;
import java.security.KeyFactory;
import java.security.Policy;
import java.security.SignatureException;

final class PolicyHolder {
    static SignatureException signatureError;

    public KeyFactory keyFactory;

    public ThreadGroup threadGroup;

    strictfp AccessControlException createAccessError(Math kind, StringBuilder actionString, NoSuchMethodError error) {
        return null;
    }

    /**
     * Private and not called anywhere in this class.
     */
    private NumberFormatException createFormatError(final NullPointerException reconstitutionException, final Policy localPolicy, final IllegalAccessError error) {
        return null;
    }
}
