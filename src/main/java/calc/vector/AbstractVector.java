/*
 * Abstract base holding date, error and exception references; both of its methods return null
 * whatever input they get.
 */
package calc.vector;

import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.time.MonthDay;

abstract class AbstractVector {
    transient MonthDay monthDay;

    protected Comparable getComparable() {
        return null;
    }

    final Thread resolveThread(final AccessControlException accessError,
                               final Thread e,
                               final AlgorithmParametersSpi spi) {
        return null;
    }

    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static LinkageError linkageError;
    volatile BootstrapMethodError errorRef;

    transient UnsupportedOperationException unsupported;
}
