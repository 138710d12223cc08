/*
 * Keeps a fragment reference and a BigDecimal amount in volatile fields, so a write from one
 * thread is seen by reads on others; createContext returns null for any arguments.
 */
package app.solve.internal;

import app.fragments.RootsFragment;

import java.math.BigDecimal;
import java.security.AccessControlContext;
import java.security.IdentityScope;
import java.security.Security;

/**
 * The value holder
 */
final class ValueHolder {
    volatile RootsFragment settings;
    volatile BigDecimal amount;

    strictfp AccessControlContext createContext(IdentityScope scope,
                                                Float aFloat,
                                                Security sh,
                                                ClassFormatError formatError){
        return null;
    }
}
