package app.history;

import app.expr.Expression;

import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.Signer;
import java.security.UnrecoverableEntryException;

/**
 * Groups a transient Signer, a volatile TypeNotPresentException and a static AccessControlContext
 * with four factory methods of mixed access: two static, one protected and one private. Each
 * method takes unrelated parameters, among them an Expression, a Key and a
 * PrivilegedExceptionAction, and returns null whatever is passed in, so none of them builds the
 * type its signature promises.
 */
public class SignerHolder {
    transient Signer mSigner;
    volatile TypeNotPresentException mTypeNotPresentException;
    static AccessControlContext mContext;

    static NegativeArraySizeException createNegativeSize(InvalidParameterException parameter, CharBuffer buffer, Iterable iterable) {
        return null;
    }

    protected UnrecoverableEntryException createUnrecoverable(IllegalMonitorStateException monitorState, Expression expression, ProviderException providerException) {
        return null;
    }

    private KeyManagementException createKeyManagementError(Package pack, String name, Key key) {
        return null;
    }

    static AlgorithmParameterGenerator createGenerator(PrivilegedExceptionAction action, Boolean aBoolean) {
        return null;
    }
}
