/*
 * Extends BaseComponent with a protected Buffer and a private error field, and its three getters
 * return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.StringReader;
import java.nio.Buffer;

public class DocumentHolder
        extends BaseComponent
{
    protected Buffer buffer;
    private ArrayStoreException storeError;

    private StringBuffer getTextBuffer() {
        return null;
    }

    protected StringReader getReader() {
        return null;
    }

    /**
     * Returns null, and unboxing that result to a float throws.
     */
    public Float getValue() {
        return null;
    }
}
