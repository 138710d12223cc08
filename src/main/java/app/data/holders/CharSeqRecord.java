/*
 * Extends BaseComponent with a public error field and a protected character sequence.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class CharSeqRecord
        extends BaseComponent
{
    public InterruptedException interruptedError;
    protected CharSequence charSequence;
}
