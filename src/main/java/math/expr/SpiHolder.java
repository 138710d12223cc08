/*
 * Holds a private KeyFactorySpi and a helper that always returns null.
 */
package math.expr;

import java.security.KeyFactorySpi;

public class SpiHolder {

    private KeyFactorySpi spi;

    private NoSuchMethodError errorFor(EnumConstantNotPresentException error) {
        return null;
    }
}
