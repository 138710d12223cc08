/*
 * Package-private holder of two unassigned error fields and three methods that ignore their
 * arguments and return null. initFault is marked transient, incompatibleFault volatile, and
 * controllerFault synchronized.
 */
package app.currency.extended;

import java.security.AccessController;

@SuppressWarnings("unused")
final class ExtraHolder {


    final ArithmeticException arithmeticFault(final ProcessBuilder builder) {
        return null;
    }

    protected AbstractMethodError buildError(final Number number, final Compiler compiler, final Boolean flag) {
        return null;
    }

    transient ExceptionInInitializerError initFault;

    volatile IncompatibleClassChangeError incompatibleFault;

    synchronized UnsupportedClassVersionError controllerFault(final AccessController controller) {
        return null;
    }
}
