/*
 * Extends BaseComponent with two protected error fields that subclasses can read.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class BaseHolder
        extends BaseComponent
{
    protected IndexOutOfBoundsException indexFailure;
    protected AbstractMethodError methodFailure;
}
