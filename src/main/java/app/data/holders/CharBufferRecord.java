/*
 * Extends BaseComponent with a public error field and a protected accessor that returns null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.InvalidClassException;
import java.nio.CharBuffer;

public class CharBufferRecord
        extends BaseComponent
{

    protected CharBuffer getCharBuffer() {
        return null;
    }

    public InvalidClassException invalidClass;
}
