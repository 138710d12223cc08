package app.suggest;

import java.time.MonthDay;

public class LockedHolder {
    static MonthDay monthDay;

    /**
     * Synchronized on the instance, though it only returns null.
     */
    synchronized ClassNotFoundException createNotFound() {
        return null;
    }
}
