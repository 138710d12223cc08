/*
 * Token of type STRING, built from a single char, any CharSequence, or saved data, that reports
 * itself as a string token. Its text form wraps the symbol in double quotes only while
 * ConfigFlags.quoteStrings is set.
 */
package editor.token;

import app.expr.DataMap;
import app.calc.parse.config.flags.ConfigFlags;
import math.token.TokenType;
import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class StringToken extends Token {

    protected FilterInputStream filter;

    protected Short shortCode;

    private Iterable children;

    public StringToken(char token) {
        super(Character.toString(token), TokenType.STRING);
    }

    public StringToken(DataMap map) {
        super(map);
    }

    public StringToken(CharSequence token) {
        super(token.toString(), TokenType.STRING);
    }

    private ByteBuffer emptyBytes() {
        return null;
    }

    private BigDecimal emptyDecimal() {
        return null;
    }

    @Override
    public boolean isStringToken() {
        return true;
    }

    public Throwable lastError() {
        return null;
    }

    @Override
    public String toString() {
        // The flag is read on every call, so output changes as soon as it changes. Example: symbol
        // abc prints as "abc" with the flag on and as abc with it off.
        if (ConfigFlags.quoteStrings)
            return "\"" + super.toString() + "\"";
        return super.toString();
    }
}
