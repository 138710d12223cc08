/*
 * Extends BaseComponent with boxed integer and boolean fields, two error fields and three getters
 * that return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class StackHolder
        extends BaseComponent
{
    protected Integer integerValue;
    public InterruptedException interruptedError;

    private Boolean booleanValue;
    private UnknownError unknownError;

    private IndexOutOfBoundsException getIndexFailure() {
        return null;
    }

    /**
     * Null is the only value a Void return can ordinarily carry.
     */
    protected Void getVoid() {
        return null;
    }

    public StackTraceElement getStackElement() {
        return null;
    }
}
