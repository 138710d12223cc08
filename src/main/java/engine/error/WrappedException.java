package engine.error;

import java.io.Writer;
import java.math.BigDecimal;

public class WrappedException extends EngineException {
    protected IllegalArgumentException argumentError;
    public Writer writer;
    protected BigDecimal amount;

    /**
     * Wraps the cause so it propagates as an unchecked EngineException.
     */
    public WrappedException(org.e.d.a.c.a_2 cause) {
        super(cause);
    }

    public WrappedException(String detailMessage) {
        super(detailMessage);
    }
}
