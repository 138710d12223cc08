/*
 * Extends BaseComponent with a protected invalid-class field and two getters, for initializer and
 * interrupt exceptions, that both return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.InvalidClassException;

public class InitRecord
        extends BaseComponent
{

    private ExceptionInInitializerError getInitializerError() {
        return null;
    }

    public InterruptedException getInterruptedException() {
        return null;
    }

    protected InvalidClassException invalidClass;
}
