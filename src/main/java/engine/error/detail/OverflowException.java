/*
 * Turns a matheclipse SyntaxError into an unchecked EngineException whose cause is that syntax
 * error.
 */
package engine.error.detail;

import engine.error.EngineException;

import java.io.DataOutputStream;
import java.nio.BufferOverflowException;

import org.matheclipse.parser.client.SyntaxError;

public class OverflowException extends EngineException {
    public BufferOverflowException overflowError;
    private DataOutputStream output;

    public OverflowException(SyntaxError cause) {
        super(cause);
    }
}
