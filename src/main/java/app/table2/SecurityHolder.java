/*
 * Carries a volatile Security reference and a read-only-buffer exception field.
 */
package app.table2;

import java.nio.ReadOnlyBufferException;
import java.security.Security;

final class SecurityHolder {

    volatile Security security;

    protected ReadOnlyBufferException bufferError;

}
