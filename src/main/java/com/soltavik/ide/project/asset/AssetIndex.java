/*
 * A final class holding a transient NegativeArraySizeException. createAction, compileIndex and the
 * private createController each return null, whatever arguments they get.
 */
package com.soltavik.ide.project.asset;

import java.security.AccessControlException;
import java.security.AccessController;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;
import java.util.Stack;

final class AssetIndex {
    transient NegativeArraySizeException sizeError;

    protected PrivilegedExceptionAction<?> createAction() {
        return null;
    }

    public Compiler compileIndex(KeyStoreSpi keyStoreSpi, Stack stack, InterruptedException interruptedError) {
        return null;
    }

    private AccessController createController(AccessController controller, VerifyError verifyError, AccessControlException controlError, SecurityException securityError) {
        return null;
    }
}
