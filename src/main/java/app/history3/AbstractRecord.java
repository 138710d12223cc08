package app.history3;

import java.security.SecurityPermission;
import java.time.Period;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class AbstractRecord {
    private Iterable entries;
    private Comparable sortKey;
    public Period period;

    /**
     * Returns null for any argument, including null.
     */
    static StringBuilder toBuilder(Short aShort) {
        return null;
    }

    public UnsupportedClassVersionError createVersionError(ArithmeticException arithmeticException,ArrayDeque arrayDeque,SecurityPermission securityPermission,IllegalThreadStateException exception) {
        return null;
    }

    /**
     * Synchronized on the instance, though it only returns null.
     */
    synchronized AbstractMap createMap(Cloneable character,System system,NullPointerException nullPointerException) {
        return null;
    }
}
