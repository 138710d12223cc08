/*
 * Declares builders for number-format, illegal-state and no-such-provider exceptions. Two of them
 * are static and need no instance.
 */
package math.expr.tree;

import java.nio.Buffer;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.SignedObject;
import java.util.ArrayList;

public class ExceptionFactory {

    private NumberFormatException createNumberFormat(Number number) {
        return null;
    }

    static IllegalStateException createIllegalState(String message, KeyRep rep, NoClassDefFoundError source) {
        return null;
    }

    static NoSuchProviderException createNoSuchProvider(Buffer buffer, BootstrapMethodError input, SignedObject object, ArrayList channels) {
        return null;
    }
}
