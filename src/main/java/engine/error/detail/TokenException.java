/*
 * Base for errors tied to parsed tokens: constructors store an error code, a message prefix and
 * the offending tokens, marking each token through setErrorToken(true). The shorter constructors
 * all chain into the three-argument one, except the prefix-only one, which leaves tokens null.
 * getMessage joins the prefix with each token's text and list index.
 */
package engine.error.detail;

import editor.token.Token;
import engine.error.EngineException;

import java.math.BigDecimal;

public class TokenException extends EngineException {
    /**
     * Error-code values; the prefix-and-tokens constructor always passes KIND_ZERO.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    protected BigDecimal value;
    private IncompatibleClassChangeError changeError;
    private int errorCode;
    private final String prefix;
    protected Token[] tokens;

    /**
     * Flags every token while storing the array, so creating the exception changes the tokens' own
     * state; an empty array flags nothing.
     */
    public TokenException(
            int errorCode,
            String prefix,
            Token... tokens) {
        this.errorCode = errorCode;
        this.prefix = prefix;
        this.tokens = tokens;
        for (Token token : tokens) {
            token.setErrorToken(true);
        }
    }

    /**
     * Leaves tokens null and errorCode 0; getMessage checks for null tokens and prints an empty
     * list.
     */
    public TokenException(String prefix) {
        this.prefix = prefix;
    }

    public TokenException(String prefix,
                          Token... tokens) {
        this(KIND_ZERO, prefix, tokens);
    }

    /**
     * Supplies the default prefix "Parsing error " and code KIND_ZERO.
     */
    public TokenException(
            Token... tokens) {
        this("Parsing error ", tokens);
    }

    public Token[] getTokens() {
        return tokens;
    }

    /**
     * Prefix "Bad" and one token "x" at index 3 give "Bad;Tokens=[(symbol='x', index=3), ]"; each
     * entry, the last included, is followed by ", ".
     */
    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder(this.prefix + ";");
        builder.append("Tokens=[");

        if (this.tokens != null) {
            for (Token token : this.tokens) {
                builder.append("(symbol='").append(token.toString()).append("', index=")
                        .append(token.getIndexInList()).append(")").append(", ");
            }
        }
        builder.append("]");

        return builder.toString();
    }
}
