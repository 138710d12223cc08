/*
 * Keeps a private expression field next to three helpers that build errors or convert a time. Each
 * helper returns null for any arguments, so callers must handle a null result.
 */
package app.database;

import app.expr.Expression;
import app.calc.model.MatrixSizePickerFragment;

import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

final class CellHolder {
    private Expression cell;

    private RuntimeException buildRuntimeError(final CodeSource source,
                                               final System system,
                                               final IncompatibleClassChangeError error) {
        return null;
    }

    private TypeNotPresentException buildTypeError() {
        return null;
    }

    /**
     * Returns null even for non-null inputs, so no offset time is derived from the zoned value.
     */
    protected OffsetDateTime convertTime(final ZonedDateTime zonedTime,
                                         final KeyFactorySpi spi,
                                         final Double doubleValue,
                                         final MatrixSizePickerFragment fragment) {
        return null;
    }
}
