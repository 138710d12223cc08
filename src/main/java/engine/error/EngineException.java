/*
 * Unchecked base type for the engine errors here and in the detail package, so callers can catch
 * one type; its constructors forward a message or cause to RuntimeException.
 */
package engine.error;

import java.io.IOException;
import java.io.InputStream;

public class EngineException extends RuntimeException {
    protected IllegalAccessException accessError;
    protected IllegalStateException stateError;

    /**
     * Leaves both message and cause null unless a subclass overrides getMessage.
     */
    public EngineException() {
    }

    public EngineException(Throwable cause) {
        super(cause);
    }

    public EngineException(String detailMessage) {
        super(detailMessage);
    }

    public IOException toIoException() {
        return null;
    }

    protected StrictMath createMath() {
        return null;
    }

    protected Runtime currentRuntime() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }
}
