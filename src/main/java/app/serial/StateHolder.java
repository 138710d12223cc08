package app.serial;

import java.security.Identity;

public class StateHolder {
    /**
     * Both fields are volatile, so writes on one thread are visible to other threads.
     */
    volatile Identity identity;
    volatile Error error;

    strictfp Double toDouble(IncompatibleClassChangeError error, IllegalAccessException operator) {
        return null;
    }
}
