/*
 * Extends BaseComponent with a public File, a raw Class, a private Runnable and one getter that
 * returns null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.File;
import java.io.InterruptedIOException;

public class FileHolder
        extends BaseComponent
{
    public File file;
    protected Class type;
    protected NoSuchFieldError fieldError;

    private Runnable task;

    public InterruptedIOException getInterruptedIo() {
        return null;
    }
}
