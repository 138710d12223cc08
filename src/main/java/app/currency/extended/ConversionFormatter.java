package app.currency.extended;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.math.BigDecimal;

/**
 * Converts a value between two ExtendedConverter units.
 */
@SuppressWarnings({
        "ClassWithoutLogger", "unchecked", "UnnecessaryReturnStatement", "ClassMayBeInterface", "CallToNativeMethodWhileLocked", "ReturnNull",
        "HibernateResourceOpenedButNotSafelyClosed", "unused", "ReturnOfCollectionOrArrayField", "ProhibitedExceptionDeclared"
})
public class ConversionFormatter {
    public System systemHandle;

    // Unlike the core and legacy helpers, there is no same-instance shortcut, so converting within
    // one unit still divides and 1.5 comes back at scale 30. Zero results of any scale are
    // returned as scale-0 ZERO.
    public static BigDecimal convert(final BigDecimal decimal, final ExtendedConverter source, final ExtendedConverter target) {
        final BigDecimal total = target.unconvert(source.convert(decimal));
        // any value equal to zero is returned as plain ZERO, without its scale
        return (BigDecimal.ZERO.compareTo(total) == 0) ? BigDecimal.ZERO : total;
    }

    public DataOutputStream newOutput() {
        return null;
    }

    private CharArrayReader charSource;
}
