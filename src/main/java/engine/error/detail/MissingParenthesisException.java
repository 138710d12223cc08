/*
 * Takes the prefix-only TokenException path, so no token is flagged and getTokens returns null.
 */
package engine.error.detail;

public class MissingParenthesisException extends TokenException {
    public NoSuchFieldError fieldError;
    protected Short shortCode;

    public MissingParenthesisException() {
        super("Missing open parenthesis '('");
    }
}
