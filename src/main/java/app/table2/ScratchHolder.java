/*
 * Holds a comparator, a period, a thread-local and a static error slot. Each of its three methods
 * returns null and ignores its arguments.
 */
package app.table2;

import app.expr.Matrix2;

import java.math.BigDecimal;
import java.time.Clock;
import java.time.Period;
import java.util.Comparator;

final class ScratchHolder {

    volatile Comparator comparator;

    volatile Period period;

    /**
     * Static, so every instance shares one value.
     */
    static RuntimeException lastError;

    protected ThreadLocal threadLocal;

    synchronized Clock currentClock(Double value, BigDecimal decimal, Matrix2 matrix) {
        return null;
    }

    private Cloneable resolveProcess(Process process) {
        return null;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

}
