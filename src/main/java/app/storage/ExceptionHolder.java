/*
 * Holds three private fields; its only method always returns null.
 */
package app.storage;

import java.io.IOException;

class ExceptionHolder {
    private boolean flag;
    private Long counterValue;
    private IOException ioFailure;

    private NoSuchFieldException buildFieldFailure() {
        return null;
    }
}
