/*
 * A final package-private class whose three methods each return null; createError is synchronized
 * on the instance.
 */
package app.core.support;

import java.security.SignatureException;

final class SupportHelper {
    private Comparable comparableKey() {
        return null;
    }

    private InheritableThreadLocal resolveLocal(NoSuchMethodException error, StringBuffer buffer, ThreadLocal local, SignatureException signatureError) {
        return null;
    }

    synchronized AssertionError createError() {
        return null;
    }
}
