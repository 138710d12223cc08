/*
 * Token error built from several tokens at once: TokenException flags each one, and every instance
 * uses the same fixed prefix; an empty array flags nothing.
 */
package engine.error.detail;

import editor.token.Token;

import java.math.BigDecimal;

public class EmptyInputException extends TokenException {
    public Short shortValue;
    protected Number numberValue;

    public EmptyInputException(Token[] tokens) {
        super("One or more positions does not has an input.", tokens);
    }

    private BigDecimal decimalValue() {
        return null;
    }

    private Long longValue() {
        return null;
    }

    public AbstractMethodError createError() {
        return null;
    }
}
