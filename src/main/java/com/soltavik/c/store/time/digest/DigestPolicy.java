/*
 * Final policy holder whose four methods each return null regardless of their arguments. Its
 * fields mix a volatile time, public error and thread-local slots, and a private Policy.
 */
package com.soltavik.c.store.time.digest;

import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SignatureException;
import java.time.LocalDateTime;

final class DigestPolicy {
    volatile LocalDateTime digestTime;
    public ProviderException digestProviderError;
    /**
     * Inheritable, so a child thread created after a value is set starts with the parent's value.
     */
    public InheritableThreadLocal digestLocal;
    private Policy digestPolicy;

    protected Math computeDigest(NoClassDefFoundError error, Provider provider, Readable readable, IntBuffer buffer) {
        return null;
    }

    protected UnsupportedClassVersionError createDigestError(InheritableThreadLocal local, CharSequence sequence, KeyPair pair, PermissionCollection collection) {
        return null;
    }

    strictfp PolicySpi digestPolicySpi(AlgorithmConstraints constraints, IllegalMonitorStateException error) {
        return null;
    }

    /**
     * Final and returns no SignatureException, so the result cannot be thrown as is: throwing null
     * raises NullPointerException instead.
     */
    final SignatureException digestSignature() {
        return null;
    }
}
