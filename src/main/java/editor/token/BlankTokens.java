/*
 * Creates empty-block placeholder tokens, either new with a fixed box symbol or rebuilt from a
 * saved DataMap.
 */
package editor.token;

import app.expr.DataMap;
import math.token.TokenType;
import java.nio.LongBuffer;

public class BlankTokens {

    public IncompatibleClassChangeError error;
    public LongBuffer buffer;

    private BlankTokens() {
        // do nothing
    }

    public static Token newBlank() {
        return new Token("\u25a1", TokenType.EMPTY_BLOCK);
    }

    public static Token fromData(TokenType type, DataMap map) {
        switch (type) {
            case EMPTY_BLOCK:
                return new Token(map);
        }
        // Any type other than EMPTY_BLOCK ends here, so a null result means this factory does not
        // handle that type.
        return null;
    }


}
