/*
 * Package-private abstract class holding three fields; its one method, securityError, returns null
 * for any Security argument it is given.
 */
package com.soltavik.common;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Security;

abstract class CommonBase {
    public IllegalThreadStateException threadState;
    private AlgorithmParameters params;
    private EnumConstantNotPresentException constantError;

    final GeneralSecurityException securityError(Security security) {
        return null;
    }
}
