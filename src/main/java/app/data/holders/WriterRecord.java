/*
 * Extends BaseComponent with a protected stream reader, a private arithmetic error and four
 * getters that each return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.CharArrayWriter;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;

public class WriterRecord
        extends BaseComponent
{
    protected InputStreamReader streamReader;
    private ArithmeticException arithmeticError;

    private StringBuilder getBuilder() {
        return null;
    }

    private ProcessBuilder getProcessBuilder() {
        return null;
    }

    /**
     * Public, yet returns null, so writing to the result throws NullPointerException.
     */
    public CharArrayWriter getCharArrayWriter() {
        return null;
    }

    public ObjectStreamException getStreamException() {
        return null;
    }
}
