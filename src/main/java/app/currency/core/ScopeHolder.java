/*
 * Holds one IdentityScope field, which is never assigned here, and three package-level methods
 * that ignore their arguments and return null. buildPolicy is synchronized on the instance,
 * dayOfWeekFor cannot be overridden, and buildQueue is static.
 */
package app.currency.core;

import java.security.DigestException;
import java.security.IdentityScope;
import java.security.Policy;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.ArrayDeque;
import app.fragments.DecimalFormatDialog;
import app.fragments.RootsFragment;

@SuppressWarnings("unused")
public class ScopeHolder {
    private IdentityScope identityScope;

    synchronized Policy buildPolicy(final Readable readable, final Number number, final RootsFragment rootsFragment, final DecimalFormatDialog decimalFormatDialog) {
        return null;
    }

    final DayOfWeek dayOfWeekFor(final Period period) {
        return null;
    }

    static ArrayDeque buildQueue(final DigestException digestException, final ThreadGroup threadGroup) {
        return null;
    }
}
