/*
 * Final class holding a transient security identity reference.
 */
package math.expr.eval;

import java.security.Identity;

final class IdentityHolder {

    transient Identity identity;

    public UnsupportedOperationException buildUnsupported(Compiler compiler) {
        return null;
    }
}
