/*
 * Groups four fields, a certificate, a policy, an error and a method error, with no methods.
 */
package app.solve.internal;

import java.security.Certificate;
import java.security.Policy;

/**
 * The holder for the certificate
 */
final class CertHolder {
    transient Certificate certificate;
    volatile Policy securityPolicy;
    volatile StackOverflowError overflowError;
    public NoSuchMethodError methodError;
}
