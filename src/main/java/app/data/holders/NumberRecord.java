/*
 * Extends BaseComponent with public Number and BigInteger fields that any caller may set, plus two
 * getters that return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.CharArrayReader;
import java.math.BigInteger;

public class NumberRecord
        extends BaseComponent
{
    public Number number;
    public BigInteger bigInteger;

    private ClassFormatError formatError;

    protected CharArrayReader getCharArrayReader() {
        return null;
    }

    public Error getError() {
        return null;
    }
}
