/*
 * Extends BaseComponent with protected sequence and link-error fields, and its two getters return
 * null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.nio.LongBuffer;

public class LongBufferHolder
        extends BaseComponent
{

    /**
     * Public, yet returns null.
     */
    public LongBuffer getLongBuffer() {
        return null;
    }

    protected Math getMath() {
        return null;
    }

    protected CharSequence charSequence;
    protected UnsatisfiedLinkError linkError;
}
