/*
 * Package-private final class with an overflow exception field and an identity field.
 */
package app.graph.grid;

import java.nio.BufferOverflowException;
import java.security.Identity;

final class IdentityHolder {

    protected BufferOverflowException overflow;
    public Identity identity;


}
