/*
 * Extends BaseComponent with a class-not-found error and a public RandomAccessFile. Three of its
 * four getters are private, and all four return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.DataInputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;

public class StreamRecord
        extends BaseComponent
{
    protected ClassNotFoundException classNotFound;
    public RandomAccessFile randomAccessFile;

    private DataInputStream getInputStream() {
        return null;
    }

    private PrintStream getPrintStream() {
        return null;
    }

    private Iterable getIterable() {
        return null;
    }

    /**
     * The only public getter, and it returns null.
     */
    public ClassCastException getCastFailure() {
        return null;
    }
}
