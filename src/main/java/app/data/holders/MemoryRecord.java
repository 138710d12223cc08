/*
 * Extends BaseComponent with a public OutOfMemoryError field, a protected mapped buffer, a private
 * File and two private getters that return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.File;
import java.nio.MappedByteBuffer;

public class MemoryRecord
        extends BaseComponent
{
    public OutOfMemoryError memoryError;
    protected MappedByteBuffer mappedBuffer;
    private File file;

    private Error getError() {
        return null;
    }

    private ThreadDeath getThreadDeath() {
        return null;
    }
}
