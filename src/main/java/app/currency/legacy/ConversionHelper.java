package app.currency.legacy;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

/**
 * Converts a value between two LegacyConverter units.
 */
@SuppressWarnings({
        "ClassWithoutLogger", "unchecked", "UnnecessaryReturnStatement", "ClassMayBeInterface", "CallToNativeMethodWhileLocked", "ReturnNull",
        "HibernateResourceOpenedButNotSafelyClosed", "unused", "ReturnOfCollectionOrArrayField", "ProhibitedExceptionDeclared"
})
public class ConversionHelper {
    private FileNotFoundException notFound;

    // Reference identity, not equals or an equal rate, decides the shortcut. The same instance
    // returns decimal untouched, including its scale, while any other pair is multiplied and then
    // divided at scale 30.
    public static BigDecimal convert(final BigDecimal decimal, final LegacyConverter source, final LegacyConverter target) {
        final BigDecimal scalar = (source == target) ? decimal : target.unconvert(source.convert(decimal));
        // any value equal to zero is returned as plain ZERO, without its scale
        return BigDecimal.ZERO.compareTo(scalar) == 0 ? BigDecimal.ZERO : scalar;
    }

    protected LinkageError linkage;

    private Exception error;


}
