/*
 * Extends BaseComponent with a boxed byte, public builder and writer fields, and three getters
 * that return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.BufferedWriter;
import java.math.BigInteger;

public class WriterHolder
        extends BaseComponent
{
    /**
     * Boxed, so it may be null, and unboxing a null value throws.
     */
    protected Byte byteValue;
    public StringBuilder builder;
    public BufferedWriter writer;

    protected AssertionError getAssertionError() {
        return null;
    }

    public InterruptedException getInterruptedException() {
        return null;
    }

    protected BigInteger getBigValue() {
        return null;
    }
}
