/*
 * Plain holder of three fields with differing visibility; the volatile one makes a write from one
 * thread visible to reads in others.
 */
package com.soltavik.common.prefs;

import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;

public class CryptoHolder {
    volatile InvalidParameterException parameterError;
    public UnrecoverableKeyException keyError;
    protected CryptoPrimitive primitive;
}
