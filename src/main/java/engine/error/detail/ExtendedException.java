/*
 * EngineException subtype with only the implicit no-argument constructor, so its message and cause
 * are always null; its four methods return null.
 */
package engine.error.detail;

import engine.error.EngineException;

import java.io.BufferedWriter;

public class ExtendedException extends EngineException {
    protected VerifyError verifyError;

    protected Runtime createRuntime() {
        return null;
    }

    public Runnable createTask() {
        return null;
    }

    protected BufferedWriter createWriter() {
        return null;
    }

    public StackOverflowError stackFailure() {
        return null;
    }
}
