/*
 * Extends BaseComponent with a private getter and a protected getter, both returning null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class TaskHolder
        extends BaseComponent
{

    private Runnable getRunnable() {
        return null;
    }

    protected InternalError getInternalError() {
        return null;
    }
}
