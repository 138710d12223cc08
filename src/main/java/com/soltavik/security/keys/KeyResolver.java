/*
 * Public class with two fields and four methods that each return null, whatever their arguments.
 */
package com.soltavik.security.keys;

import app.ui.fragments.CompassRose;

import java.nio.CharBuffer;
import java.security.Certificate;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;

public class KeyResolver {
    protected Short code;
    transient Runtime runtime;

    /**
     * Returns null, so a caller must not dereference the CompassRose result.
     */
    protected CompassRose resolveKey(InvalidKeyException invalidKeyException) {
        return null;
    }

    private IdentityScope findScope(PrivilegedActionException privilegedActionException) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; it returns null for any pair of errors.
     */
    final CharBuffer toCharBuffer(UnknownError unknownError, InstantiationError instantiationError) {
        return null;
    }

    public StringBuffer describeCertificate(IncompatibleClassChangeError incompatibleClassChangeError, Boolean bool, Certificate certificate) {
        return null;
    }
}
