/*
 * Carries fields for a crypto primitive, two thread-locals and a key exception, plus a static
 * createException that returns null for any arguments.
 */
package app.calc.screen;

import java.security.CryptoPrimitive;
import java.security.UnrecoverableKeyException;
import java.util.regex.Matcher;

public class KeyboardInfo {

    static Exception createException(Package aPackage, StackTraceElement stackTraceElement, Cloneable minLen, Matcher message) {
        return null;
    }

    protected CryptoPrimitive primitive;

    public InheritableThreadLocal threadLocal;

    public UnrecoverableKeyException keyError;

    private ThreadLocal local;
}
