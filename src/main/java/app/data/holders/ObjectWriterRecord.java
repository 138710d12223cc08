/*
 * Extends BaseComponent with a public object output stream, a private index error and a getter
 * that returns null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.ObjectOutputStream;
import java.nio.LongBuffer;

public class ObjectWriterRecord
        extends BaseComponent
{
    public ObjectOutputStream objectOutput;
    private ArrayIndexOutOfBoundsException indexError;

    protected LongBuffer getLongBuffer() {
        return null;
    }
}
