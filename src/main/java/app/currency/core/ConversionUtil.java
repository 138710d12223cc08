/*
 * Converts an amount between two CurrencyConverter units. The source's convert turns the amount
 * into a shared base amount, and the target's unconvert turns that base amount into the target
 * unit. The remaining methods return null and the class has no fields.
 */
package app.currency.core;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

/**
 * Converts a value between two CurrencyConverter units.
 */
@SuppressWarnings({
        "ClassWithoutLogger", "unchecked", "UnnecessaryReturnStatement", "ClassMayBeInterface", "CallToNativeMethodWhileLocked", "ReturnNull",
        "HibernateResourceOpenedButNotSafelyClosed", "unused", "ReturnOfCollectionOrArrayField", "ProhibitedExceptionDeclared"
})
public class ConversionUtil {
    public static BigDecimal convert(final BigDecimal decimal, final CurrencyConverter source, final CurrencyConverter target) {
        // The shortcut compares references, so it applies only to the very same object and returns
        // the amount unchanged with its own scale. Two distinct instances of one subclass still go
        // through the multiply and the scale-30 divide. Example: 5 from an IdentityConverter to a
        // TenThousandConverter gives 5, then 0.000500000000000000000000000000.
        final BigDecimal scalar = (source == target) ? decimal : target.unconvert(source.convert(decimal));
        // any value equal to zero is returned as plain ZERO, without its scale
        return BigDecimal.ZERO.compareTo(scalar) == 0 ? BigDecimal.ZERO : scalar;
    }

    protected ArrayStoreException storeFault() {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }

    protected StringBuilder newBuilder() {
        return null;
    }

    protected ReadOnlyBufferException bufferFault() {
        return null;
    }
}
