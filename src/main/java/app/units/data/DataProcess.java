/*
 * Declares a class that holds a static Process, a volatile exception and a character sequence,
 * plus a protected method that returns null.
 */
package app.units.data;

public class DataProcess {
    static Process process;
    volatile ReflectiveOperationException reflectiveError;

    private CharSequence charSequence;

    protected NullPointerException nullError() {
        // Stub: no operation performed.
        return null;
    }
}
