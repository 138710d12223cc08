/*
 * Holds three fields, one static and one volatile, that nothing in the class assigns or reads.
 */
package app.calc;

import java.security.PrivilegedAction;
import java.time.DateTimeException;

public class Registry {
    static PrivilegedAction action;
    volatile ArithmeticException failure;
    public DateTimeException timestamp;
}
