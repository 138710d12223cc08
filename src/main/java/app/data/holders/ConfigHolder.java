/*
 * Extends BaseComponent with protected Double and Appendable fields.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;

public class ConfigHolder
        extends BaseComponent
{
    protected Double doubleValue;
    protected Appendable appendable;

    /**
     * Returns null, as do the other two getters, so a caller must check before unboxing, or a
     * NullPointerException follows.
     */
    public Short getShort() {
        return null;
    }

    public NotSerializableException getNotSerializable() {
        return null;
    }

    public UnsupportedEncodingException getEncodingFailure() {
        return null;
    }
}
