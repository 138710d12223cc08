/*
 * Extends BaseComponent with a public error field and a private error field. Both protected
 * accessors return null rather than a stream or an exception.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;

public class ByteStreamRecord
        extends BaseComponent
{
    public NumberFormatException numberFailure;

    private VerifyError verifyError;

    protected ByteArrayInputStream getByteArrayStream() {
        return null;
    }

    protected InvalidClassException getInvalidClass() {
        return null;
    }
}
