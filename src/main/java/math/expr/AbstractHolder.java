/*
 * Package-private abstract holder with a static Readable, a transient text field and a
 * help-fragment reference, none of them assigned here. Each of its helper methods returns null
 * whatever arguments it receives.
 */
package math.expr;

import app.ui.help.HelpFunctionsFragment;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.DomainLoadStoreParameter;
import java.security.Policy;
import java.security.SignedObject;
import java.util.Stack;

abstract class AbstractHolder {

    /**
     * Static, so one value is shared by every instance.
     */
    static Readable reader;

    transient CharSequence text;

    /**
     * Returns null for any arguments, so a caller must handle a null result.
     */
    static ClassCircularityError stubClassError(TypeNotPresentException error, ClassLoader loader, Stack stack) {
        return null;
    }

    private AccessController stubAccessController(Readable readable, SignedObject signedObject) {
        return null;
    }

    strictfp AbstractMethodError stubAbstractFor(IndexOutOfBoundsException error) {
        return null;
    }

    private HelpFunctionsFragment wrapper;

    private LongBuffer stubLongBufferFor(DomainLoadStoreParameter parameter, Policy policy) {
        return null;
    }
}
