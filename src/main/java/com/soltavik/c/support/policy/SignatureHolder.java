/*
 * Holds a transient Signature and two methods that return null, one of them typed as Math, a class
 * with no public constructor.
 */
package com.soltavik.c.support.policy;

import app.ui.fragment.ConstantsFragment;

import java.security.SecureRandom;
import java.security.Signature;
import java.time.OffsetDateTime;

public class SignatureHolder {
    transient Signature signature;

    strictfp Math createMath(ThreadLocal threadLocal) {
        return null;
    }

    protected OffsetDateTime buildDateTime(Appendable appendable, ConstantsFragment fragment, Number number, SecureRandom random) {
        return null;
    }
}
