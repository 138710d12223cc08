/*
 * A read-only AssetReader over one path inside an Android AssetManager. openStream opens that
 * asset on each call and openReader wraps the result, while the two write methods throw
 * UnsupportedOperationException and uri returns null.
 */
package com.soltavik.ide.project.asset;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;

public class AssetSource implements AssetReader {
    protected Runtime runtime;
    protected AssertionError assertion;
    protected PrintStream printer;
    private ClassCastException castError;
    private final AssetManager assets;
    private final String path;

    public AssetSource(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public Uri uri() {
        return null;
    }

    @Override
    public InputStream openStream() throws IOException {
        // Every call opens a new stream, which the caller must close.
        return assets.open(path);
    }

    @Override
    public OutputStream openOutput() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Writer openWriter() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Reader openReader() throws IOException {
        // Decodes with the default charset, since none is passed.
        return new InputStreamReader(openStream());
    }
}
