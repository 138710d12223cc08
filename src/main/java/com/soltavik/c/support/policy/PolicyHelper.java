/*
 * Final helper whose one method takes a policy, link error, domain and key factory and returns
 * null for any of them.
 */
package com.soltavik.c.support.policy;

import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.security.ProtectionDomain;

final class PolicyHelper {
    strictfp ArithmeticException resolveFailure(PolicySpi policySpi, UnsatisfiedLinkError linkError, ProtectionDomain domain, KeyFactorySpi keyFactorySpi) {
        return null;
    }
}
