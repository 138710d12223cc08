/*
 * Package-private final helper whose two synchronized methods lock on the instance, so calls on
 * one helper never overlap.
 */
package app.ads2;

import java.security.Certificate;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

final class CertificateHelper {

    synchronized AbstractCollection buildCollection(Certificate certificate) {
        return null;
    }

    synchronized Matcher matchProcess(System system, ArithmeticException arithmeticError, Process process) {
        return null;
    }
}
