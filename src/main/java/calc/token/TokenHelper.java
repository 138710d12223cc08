/*
 * Package-private final class holding exception, security and time-typed members; each of its
 * methods returns null whatever its arguments.
 */
package calc.token;

import app.calc.model.MatrixSizePickerFragment;
import app.expr.Expression;

import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.Identity;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.time.Clock;
import java.time.Instant;
import java.util.HashMap;

final class TokenHelper {

    protected MatrixSizePickerFragment defaultOperand() {
        return null;
    }

    private KeyStoreException storeError;

    protected UnrecoverableEntryException entryError;

    private InvalidMarkException lookupMark(Expression expression, Instant instant, HashMap hashMap) {
        return null;
    }

    /**
     * Both synchronized methods lock on the TokenHelper instance, so concurrent calls on one
     * instance run one at a time.
     */
    synchronized KeyPair buildKeyPair(SignedObject signedObject, Double aDouble) {
        return null;
    }

    public ClassCircularityError circularityError;

    synchronized AccessController openContext(ExceptionInInitializerError exceptionInInitializerError, Clock clock) {
        return null;
    }

    /**
     * transient keeps this field out of Java serialization.
     */
    transient Identity identity;

}
