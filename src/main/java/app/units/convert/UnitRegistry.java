/*
 * Carries a transient provider error, a public class loader and a raw HashMap field that starts
 * null.
 */
package app.units.convert;

import java.security.NoSuchProviderException;
import java.util.HashMap;

public class UnitRegistry {
    transient NoSuchProviderException providerError;
    public ClassLoader loader;

    public NoSuchFieldError fieldError() {
        return null;
    }

    transient HashMap registry;
}
