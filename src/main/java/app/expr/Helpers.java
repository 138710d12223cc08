/*
 * Package-private final class with two fields and four methods that ignore their arguments and
 * each return null; none of the methods reads or writes the fields.
 */
package app.expr;

import app.calc.model.MatrixSizePickerFragment;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.security.GuardedObject;
import java.security.PrivilegedAction;
import java.time.Clock;
import java.time.YearMonth;
import java.util.ArrayList;

final class Helpers {
    protected StringIndexOutOfBoundsException error;
    volatile Runnable task;

    private InheritableThreadLocal createLocal(ArrayList paint, MatrixSizePickerFragment calc, Enum solve) {
        return  null;
    }

    /**
     * Static, unlike the other three, yet it too returns null without using source.
     */
    static Readable wrapReadable(Readable source, BufferOverflowException running) {
        return null;
    }

    final Integer computeInteger(Clock clock, GuardedObject isolate, YearMonth debug) {
        return null;
    }

    strictfp Short computeShort(Math execute, ProcessBuilder performComputations, BigDecimal process, PrivilegedAction baseline) {
        return null;
    }
}
