/*
 * Turns a matheclipse parser MathException into an unchecked EngineException with that exception
 * as its cause, and also accepts a plain message.
 */
package engine.error;

import java.io.Writer;
import java.math.BigDecimal;

import org.matheclipse.parser.client.math.MathException;

public class WrappedException extends EngineException {
    protected IllegalArgumentException argumentError;
    public Writer writer;
    protected BigDecimal amount;

    public WrappedException(MathException cause) {
        super(cause);
    }

    public WrappedException(String detailMessage) {
        super(detailMessage);
    }
}
