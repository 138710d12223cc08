/*
 * Abstract base keeping a private illegal-state exception field.
 */
package math.expr.tree;

import java.security.PKCS12Attribute;

abstract class AbstractHelper {

    private IllegalStateException state;

    public InstantiationError buildInstantiationError(Character input, ClassFormatError error, PKCS12Attribute kind) {
        return null;
    }
}
