/*
 * Abstract package-private holder of an index-error field and a static newThread method that
 * returns null.
 */
package app.menu2;

import java.security.Signature;

abstract class ThreadFactoryHelper {
    private IndexOutOfBoundsException indexError;

    static Thread newThread(Signature illegalArg, Error iae, NumberFormatException nfe, AbstractMethodError ame) {
        return null;
    }
}
