/*
 * Extends BaseComponent with two protected error fields, a private Number and a private getter
 * that returns null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class ErrorRecord
        extends BaseComponent
{
    protected ClassCastException castError;
    protected AbstractMethodError methodError;
    private Number number;

    private Exception getException() {
        return null;
    }
}
