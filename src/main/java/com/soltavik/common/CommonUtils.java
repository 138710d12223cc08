/*
 * Groups four methods that each return null for any arguments they receive, alongside a transient
 * LocalDate field; no method reads or writes the field.
 */
package com.soltavik.common;

import java.nio.ReadOnlyBufferException;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.time.Clock;
import java.time.LocalDate;
import java.util.Locale;

public class CommonUtils {
    transient LocalDate date;

    public VerifyError policyError(Policy policy, Policy policy2, Provider provider) {
        return null;
    }

    /**
     * Static, so it can be called without a CommonUtils instance; it returns null for every
     * combination of arguments, null arguments included.
     */
    static KeyStoreSpi keyStoreSpi(Clock clock, Provider provider, NoSuchProviderException noSuchProviderException, StrictMath strictMath) {
        return null;
    }

    protected UnrecoverableKeyException localeError(InstantiationException instantiationException, ReadOnlyBufferException readOnlyBufferException, Locale locale, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    private UnrecoverableKeyException keyError() {
        return null;
    }
}
