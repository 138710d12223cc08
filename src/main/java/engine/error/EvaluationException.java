/*
 * Unchecked evaluation error that adds only its own type to EngineException: the three
 * constructors forward to the matching parent ones, and the other methods return null.
 */
package engine.error;

import java.io.ObjectInputStream;
import java.nio.Buffer;

public class EvaluationException extends EngineException {
    public EvaluationException() {
    }

    public EvaluationException(String detailMessage) {
        super(detailMessage);
    }

    public EvaluationException(Throwable cause) {
        super(cause);
    }

    private Buffer getBuffer() {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    protected ObjectInputStream openInput() {
        return null;
    }
}
