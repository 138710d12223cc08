/*
 * Extends BaseComponent with error fields and a StrictMath reference, and its three getters return
 * null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.FileOutputStream;
import java.math.BigInteger;

public class DecimalHolder
        extends BaseComponent
{
    protected NumberFormatException numberFailure;
    protected StrictMath strictMath;

    private FileOutputStream getFileStream() {
        return null;
    }

    /**
     * Returns null, and unboxing that result to a double throws NullPointerException.
     */
    public Double getDouble() {
        return null;
    }

    protected BigInteger getBigValue() {
        return null;
    }

    private NumberFormatException numberError;
    private UnsupportedOperationException operationError;
}
