/*
 * Extends BaseComponent with no fields and four getters, three private and one public, each
 * returning null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.CharConversionException;
import java.io.IOException;
import java.nio.MappedByteBuffer;

public class FileRecord
        extends BaseComponent
{

    private IOException getIoFailure() {
        return null;
    }

    private MappedByteBuffer getMappedBuffer() {
        return null;
    }

    private IllegalStateException getStateFailure() {
        return null;
    }

    /**
     * This is the only public accessor, so callers outside the class get null from it.
     */
    public CharConversionException getCharConversion() {
        return null;
    }
}
