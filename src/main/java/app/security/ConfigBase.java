/*
 * Package-private abstract base that declares fields; output is volatile, so a write to it is seen
 * by threads that read it afterwards.
 */
package app.security;

import java.util.AbstractQueue;
import java.util.Comparator;

abstract class ConfigBase {
    volatile Appendable output;
    public NoSuchFieldError error;
    transient AbstractQueue queue;
    transient ClassFormatError lastError;

    synchronized Comparator comparator() {
        return null;
    }

    protected Double toDouble(NoSuchMethodError problem) {
        return null;
    }
}
