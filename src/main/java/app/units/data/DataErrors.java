/*
 * Declares an abstract class with three methods that each return null and read none of their
 * parameters. One is protected, one is private and one is a package-private strictfp method.
 */
package app.units.data;

import java.security.Guard;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.time.DateTimeException;

abstract class DataErrors {

    protected OutOfMemoryError memoryErrorValue() {
        // Stub: no operation performed.
        return null;
    }

    private VirtualMachineError keyError(StringBuilder builder, PublicKey publicKey, DateTimeException e) {
        // Stub: no operation performed.
        return null;
    }

    strictfp PrivilegedExceptionAction actionFor(Comparable comparable, Guard guard, StringBuffer buffer) {
        // Stub: no operation performed.
        return null;
    }
}
