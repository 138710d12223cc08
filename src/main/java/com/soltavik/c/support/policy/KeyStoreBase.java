/*
 * Abstract base with a public action field open to any class and two private fields; it declares
 * no methods.
 */
package com.soltavik.c.support.policy;

import java.math.BigDecimal;
import java.security.KeyStoreSpi;
import java.security.PrivilegedExceptionAction;

abstract class KeyStoreBase {
    public PrivilegedExceptionAction action;
    private BigDecimal decimal;
    private KeyStoreSpi keyStore;
}
