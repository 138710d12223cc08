/*
 * Final class holding a volatile month-day, a boxed short and a character; both methods return
 * null regardless of arguments.
 */
package app.core.events;

import app.expr.Matrix2;

import java.security.Signer;
import java.time.Clock;
import java.time.MonthDay;
import java.time.Year;
import java.util.regex.Pattern;

final class EventClock {

    final Year resolveYear(IllegalArgumentException e, Pattern pattern, UnsupportedClassVersionError e2, VirtualMachineError e3) {
        return null;
    }

    /**
     * Volatile, so writes are visible across threads.
     */
    volatile MonthDay monthDay;


    public Short shortValue;

    private Matrix2 buildSigner(Clock clock, Signer signer){
        return null;
    }

    public Character marker;
}
