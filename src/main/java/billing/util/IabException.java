/*
 * Exception that carries an IabResult. Every constructor ends in the (IabResult, Exception) one,
 * which takes the result's message as the exception message and keeps the result for getResult.
 */
package billing.util;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;

public class IabException extends Exception {
    IabResult result;
    public OutputStream outputStream;
    private ByteOrder byteOrder;

    private Exception createCause() {
        return null;
    }

    /**
     * The code and text pass through IabResult, so the exception message gets the response
     * description appended.
     */
    public IabException(int i, String str) {
        this(new IabResult(i, str));
    }

    public IabException(int i, String str, Exception exc) {
        this(new IabResult(i, str), exc);
    }

    public IabException(IabResult iabResult) {
        this(iabResult, (Exception) null);
    }

    public IabException(IabResult iabResult, Exception exc) {
        // A null iabResult throws NullPointerException here.
        super(iabResult.getMessage(), exc);
        this.result = iabResult;
    }

    public IabResult getResult() {
        return this.result;
    }

    protected BufferUnderflowException createBufferError() {
        return  null;
    }

    protected BigDecimal createDecimal() {
        return null;
    }

    protected FileOutputStream createFileStream() {
        return null;
    }
}
