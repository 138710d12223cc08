/*
 * Token error for a call with the wrong argument count: the constructor writes both counts into
 * the message, hands the token to TokenException, which flags it, then stores the counts; the
 * three other methods return null.
 */
package engine.error.detail;

import editor.token.Token;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class ArgumentCountException extends TokenException {
    public FileInputStream fileInput;
    protected BigDecimal scale;
    private final int expected;
    private final int actual;

    public ArgumentCountException(
            Token token,
            int expect,
            int actual) {
        // With expect 2 and actual 3 the prefix reads "Expected number of arguments is 2 but got 3
        // arguments".
        super("Expected number of arguments is " +
                expect + " but got " + actual + " arguments", token);
        this.expected = expect;
        this.actual = actual;
    }

    public CloneNotSupportedException cloneError() {
        return null;
    }

    public Comparable comparableValue() {
        return null;
    }

    public BigInteger bigValue() {
        return null;
    }
}
