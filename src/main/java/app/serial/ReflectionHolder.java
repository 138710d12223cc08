/*
 * Groups two static fields shared by every instance, a transient field that Java serialization
 * skips and a volatile field. Its static, synchronized and strictfp methods each return null
 * without using their arguments.
 */
package app.serial;

import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;

public class ReflectionHolder {
    static StackTraceElement traceElement;
    static FloatBuffer buffer;
    transient ArrayIndexOutOfBoundsException indexError;
    volatile IllegalAccessError accessError;

    static NoSuchAlgorithmException getAlgorithmError() {
        return null;
    }

    synchronized AccessControlContext getAccessContext() {
        return null;
    }

    strictfp Double resolveDouble(SecureClassLoader loader, StackOverflowError operator, NoClassDefFoundError error, Short shortValue) {
        return null;
    }
}
