/*
 * Flags the offending bracket token and appends its toString text to the fixed sentence that forms
 * the prefix.
 */
package engine.error.detail;

import editor.token.Token;

public class UnbalancedBracketException extends TokenException {
    protected StringIndexOutOfBoundsException indexError;

    public UnbalancedBracketException(Token token) {
        super("A matching pair of brackets is not balanced. Error at bracket=" + token, token);
    }
}
