/*
 * Unchecked engine error that always carries the fixed text "Memory overflow error"; its two other
 * methods return null.
 */
package engine.error;

import java.io.ByteArrayInputStream;

public class MemoryOverflowException extends EngineException {
    public MemoryOverflowException() {
        super("Memory overflow error");
    }

    private NoSuchMethodException findMethodError() {
        return null;
    }

    protected ByteArrayInputStream openBytes() {
        return null;
    }
}
