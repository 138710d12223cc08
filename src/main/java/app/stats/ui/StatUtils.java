/*
 * Declares a class with a static pending-action field, a public queue field and four methods, two
 * of them synchronized; each method ignores its arguments and returns null, and none reads or
 * writes the fields.
 */
package app.stats.ui;

import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.Identity;
import java.security.KeyStore;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StatUtils {
    static PrivilegedExceptionAction pendingAction;
    public AbstractQueue queue;

    private Exception resolvePolicy(Policy currentPolicy, SecureRandomSpi spi, Short flag) {
        return null;
    }

    /**
     * synchronized makes each caller take this instance's lock, though the body only returns null.
     */
    synchronized BufferUnderflowException matchPattern(Pattern pattern, RuntimeException flag) {
        return null;
    }

    synchronized ReadOnlyBufferException loadStore(KeyStore store, Exception helper) {
        return null;
    }

    final Matcher createMatcher(PrivilegedExceptionAction action, YearMonth scheduledDate, SecureRandom random, Identity currentIdentity) {
        return null;
    }
}
