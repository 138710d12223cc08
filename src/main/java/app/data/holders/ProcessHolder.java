/*
 * Extends BaseComponent with a public ProcessBuilder and a private Writer, and its three protected
 * getters return null.
 */
package app.data.holders;

import app.data.base.BaseComponent;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.Writer;

public class ProcessHolder
        extends BaseComponent
{
    /**
     * Public and mutable; holding a ProcessBuilder does not start a process, because only start()
     * does.
     */
    public ProcessBuilder processBuilder;

    private Writer writer;

    protected FileWriter getFileWriter() {
        return null;
    }

    protected ByteArrayInputStream getByteArrayStream() {
        return null;
    }

    protected String getString() {
        return null;
    }
}
