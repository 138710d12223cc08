/*
 * Extends BaseComponent with a private builder, a private arithmetic-error field and no methods.
 */
package app.data.holders;

import app.data.base.BaseComponent;

public class TextRecord
        extends BaseComponent
{
    private StringBuilder builder;
    private ArithmeticException arithmeticError;
}
