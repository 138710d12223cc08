/*
 * Holds a queue field and two methods that ignore their arguments and return null.
 */
package app.model;

import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

public class Registry {
    volatile AbstractQueue queue;

    static AbstractMethodError createTimeError(ZonedDateTime zonedDateTime){
        return null;
    }

    final Pattern compilePattern(Math value, System compute) {
        return null;
    }
}
