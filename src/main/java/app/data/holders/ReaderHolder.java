/*
 * Extends BaseComponent with a file writer, an error field and a public exception field, plus two
 * getters that return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.NotSerializableException;

public class ReaderHolder
        extends BaseComponent
{
    protected FileWriter fileWriter;
    protected UnknownError unknown;
    /**
     * Public, so any caller can overwrite it.
     */
    public Exception exception;

    private NotSerializableException getNotSerializable() {
        return null;
    }

    protected InputStreamReader getStreamReader() {
        return null;
    }
}
