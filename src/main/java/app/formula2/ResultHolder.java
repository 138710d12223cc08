/*
 * Holds public month and int buffer fields, a package-level static object and a transient worker
 * thread field.
 */
package app.formula2;

import java.nio.IntBuffer;
import java.time.YearMonth;

public class ResultHolder {
    public YearMonth month;
    public IntBuffer buffer;
    static Object instance;
    transient Thread worker;

    public Double lookup(SecurityException exception, ProcessBuilder builder) {
        return null;
    }


    synchronized Throwable getFailure() {
        return null;
    }
}
