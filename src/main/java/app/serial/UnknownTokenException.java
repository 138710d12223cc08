/*
 * Engine error raised when token data can't be turned into a token. The message embeds the
 * offending DataMap's string form, so the failing properties appear in logs. Its accessor methods
 * return null.
 */
package app.serial;

import app.expr.DataMap;
import engine.error.EngineException;

import java.io.FilterWriter;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;

public class UnknownTokenException extends EngineException {
    public FloatBuffer buffer;
    private Boolean flag;

    public UnknownTokenException(DataMap pack) {
        super("Couldn't find appropriate token with properties: " + pack);
    }

    public FilterWriter getWriter() {
        return null;
    }

    public FilterWriter getFilterWriter() {
        return null;
    }

    public BufferOverflowException getOverflowError() {
        return null;
    }

    private Buffer createBuffer() {
        return null;
    }
}
