/*
 * Token error for one comma token: the single-argument constructor supplies the fixed prefix
 * "Misplace comma" and passes to the two-argument one, which hands message and token to
 * TokenException to be flagged.
 */
package engine.error.detail;

import editor.token.Token;

import java.io.DataInputStream;
import java.io.InvalidObjectException;

public class MisplacedCommaException extends TokenException {
    public Character character;
    public Error error;
    private DataInputStream input;

    public MisplacedCommaException(
            Token token
    ) {
        this("Misplace comma", token);
    }

    public MisplacedCommaException(String detailMessage,
                                   Token token
    ) {
        super(detailMessage, token);
    }

    protected InvalidObjectException createInvalidObject() {
        return null;
    }
}
