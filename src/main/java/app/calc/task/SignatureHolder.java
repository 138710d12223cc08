/*
 * An abstract package-private class with two volatile fields. Its two methods return null, and
 * because combineDomain is synchronized, calls to it on one instance run one at a time.
 */
package app.calc.task;

import java.security.CodeSource;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.Signer;
import java.time.Clock;

abstract class SignatureHolder {

    volatile Signer signer;
    volatile CodeSource codeSource;

    final DigestException wrapAssertion(AssertionError assertionError, Exception e) {
        return null;
    }

    synchronized DomainCombiner combineDomain(VirtualMachineError virtualMachineError, Runtime runtime, Clock clock) {
        return null;
    }
}
