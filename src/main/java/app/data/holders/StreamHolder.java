/*
 * Extends BaseComponent with a public underflow error, a public BigDecimal, a private mapped
 * buffer and two getters that return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;

public class StreamHolder
        extends BaseComponent
{
    public BufferUnderflowException bufferError;
    /**
     * The field is public and mutable, though a BigDecimal value itself is immutable.
     */
    public BigDecimal decimal;

    private BigInteger getBigInteger() {
        return null;
    }

    public FilterInputStream getFilterStream() {
        return null;
    }

    private MappedByteBuffer mappedBuffer;
}
