/*
 * Extends BaseComponent with error, builder and character fields, plus three getters that return
 * null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.UnsupportedEncodingException;

public class ReportHolder
        extends BaseComponent
{
    protected UnknownError unknownError;
    private StringBuilder builder;
    private Character character;
    private UnsupportedEncodingException encodingError;

    protected NoSuchMethodError getMethodError() {
        return null;
    }

    /**
     * Returns a null raw Iterable, so a for-each loop over the result throws NullPointerException.
     */
    protected Iterable getItems() {
        return null;
    }

    public IllegalThreadStateException getStatus() {
        return null;
    }
}
