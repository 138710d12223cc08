/*
 * Declares a final package-private class that holds a Provider, a Double and a static
 * InvalidParameterException, and has no methods.
 */
package app.units.misc;

import java.security.InvalidParameterException;
import java.security.Provider;

final class ConversionRegistry {
    public Provider provider;
    protected Double doubleValue;
    static InvalidParameterException paramError;
}
