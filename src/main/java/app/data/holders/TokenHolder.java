/*
 * Extends BaseComponent with four getters that return null, plus fields for an underflow error, a
 * raw Iterable, a Writer and a name.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.InterruptedIOException;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.MathContext;
import java.nio.BufferUnderflowException;

public class TokenHolder
        extends BaseComponent
{

    protected AssertionError getAssertionError() {
        return null;
    }

    public InterruptedIOException getInterruptedIo() {
        return null;
    }

    /**
     * Returns a null tokenizer, so calling nextToken() on the result throws NullPointerException.
     */
    public StreamTokenizer getTokenizer() {
        return null;
    }

    protected MathContext getMathContext() {
        return null;
    }

    public BufferUnderflowException bufferError;
    protected Iterable iterable;
    private Writer writer;
    private String name;
}
