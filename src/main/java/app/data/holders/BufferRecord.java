/*
 * Extends BaseComponent with two protected output fields and two private error fields, and
 * declares no methods.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.BufferedOutputStream;
import java.nio.BufferOverflowException;

public class BufferRecord
        extends BaseComponent
{
    protected StringBuffer stringBuffer;
    protected BufferedOutputStream outputStream;
    private BufferOverflowException overflowError;
    private Throwable throwable;
}
