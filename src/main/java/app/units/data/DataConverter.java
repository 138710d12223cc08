/*
 * Converts a BigDecimal between two DataUnits through their shared base amount: the source
 * multiplies by its factor, and the target divides by its own.
 */
package app.units.data;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;

public class DataConverter {
    private FileInputStream fileInput;
    public Float floatValue;
    private PrintStream printStream;
    public StringBuilder builder;

    public static BigDecimal convert(BigDecimal value, DataUnit from, DataUnit to) {
        // The check compares references. The same instance skips both steps and keeps the input's
        // scale, so 1.5 stays 1.5. Two separate instances of one class still go through both
        // steps.
        if (from != to) {
            value = to.fromBase(from.toBase(value));
        }
        // Collapses any zero, such as 0E-30 from dividing 0 at scale 30, into BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    public Exception exceptionValue() {
        // Stub: no operation performed.
        return null;
    }

    private IOException ioError() {
        // Stub: no operation performed.
        return null;
    }

    protected CharArrayWriter charWriter() {
        // Stub: no operation performed.
        return null;
    }
}
