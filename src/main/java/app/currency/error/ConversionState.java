/*
 * Declares a package-private final class with three fields, one transient and one a raw HashMap,
 * and two private methods that return null without using their arguments.
 */
package app.currency.error;

import java.security.AlgorithmConstraints;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashMap;

final class ConversionState {

    transient KeyManagementException failure;
    protected Short code;
    protected HashMap entries;

    private LocalDateTime parseDateTime(final StringBuilder builder, final BootstrapMethodError error) {
        return null;
    }

    private Collections collectConstraints(final GeneralSecurityException exception, final Appendable appendable, final AlgorithmConstraints constraints) {
        return null;
    }
}
