/*
 * Holds two static fields shared across all instances and two instance fields, none of which the
 * class assigns, plus three methods that return null whatever they are given.
 */
package app.graph.function;

import app.fragments.DimensionFragment;
import app.ui.fragment.ConstantsFragment;
import app.expr.Expression;

import java.security.AccessController;
import java.security.KeyException;
import java.security.PermissionCollection;
import java.security.SignatureException;
import java.time.LocalTime;

public class StubHolder {
    static DimensionFragment sharedRegistry;
    transient ConstantsFragment cache;
    static Expression sharedCache;
    /**
     * volatile makes a write from one thread visible to reads on other threads.
     */
    volatile LocalTime lastUpdated;

    private ThreadLocal localValueStub(Enum anEnum, Boolean aBoolean, AccessController accessController, StringIndexOutOfBoundsException e) {
        return null;
    }

    synchronized ClassNotFoundException collectionStub(StackOverflowError stackOverFlowError, PermissionCollection permissionCollection, UnsatisfiedLinkError unsatisfiedLinkError, StrictMath strictMath) {
        return null;
    }

    final SignatureException signatureStub(KeyException keyException){
        return null;
    }
}
