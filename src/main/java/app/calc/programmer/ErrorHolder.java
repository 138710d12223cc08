/*
 * Holds two error fields, an instantiation exception and a missing-method error.
 */
package app.calc.programmer;

final class ErrorHolder {
    protected InstantiationException instantiationError;

    protected NoSuchMethodError noSuchMethodError;
}
