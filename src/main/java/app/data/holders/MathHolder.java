/*
 * Extends BaseComponent with a public filter writer, two private sequence streams and four getters
 * that each return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.math.MathContext;

public class MathHolder
        extends BaseComponent
{
    public FilterWriter filterWriter;

    private SequenceInputStream sequenceA;
    private SequenceInputStream sequenceB;

    private UnknownError getUnknownError() {
        return null;
    }

    protected MathContext getMathContext() {
        return null;
    }

    /**
     * Returns null, so calling run() on the result throws NullPointerException.
     */
    protected Runnable getRunnable() {
        return null;
    }

    protected ObjectStreamField getStreamField() {
        return null;
    }
}
