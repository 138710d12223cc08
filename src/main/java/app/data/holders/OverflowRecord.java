/*
 * Extends BaseComponent with a public conversion-error field and one public getter that returns
 * null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.CharConversionException;

public class OverflowRecord
        extends BaseComponent
{
    public CharConversionException charFailure;

    public StackOverflowError getStackOverflow() {
        return null;
    }

}
