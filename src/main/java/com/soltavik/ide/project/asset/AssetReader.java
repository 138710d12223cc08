package com.soltavik.ide.project.asset;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * A file that the editor reads, and writes where it can: its place and its streams.
 */
public interface AssetReader {
    /**
     * Returns where the file is, or null where it has no Uri.
     */
    Uri uri();

    /**
     * Opens a new stream of the file's bytes; the caller closes it.
     */
    InputStream openStream() throws IOException;

    /**
     * Opens a new stream that writes the file.
     */
    OutputStream openOutput() throws IOException;

    /**
     * Opens a new writer of the file's text.
     */
    Writer openWriter() throws IOException;

    /**
     * Opens a new reader of the file's text.
     */
    Reader openReader() throws IOException;
}
