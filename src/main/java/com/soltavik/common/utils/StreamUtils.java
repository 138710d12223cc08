package com.soltavik.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers of the maker's common library.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Reads a stream to its end as UTF-8 text and closes it.
     */
    public static String readString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /**
     * Same as readString, under the name some callers use.
     */
    public static String readAll(InputStream in) throws IOException {
        return readString(in);
    }

    /**
     * Same as readString, under the name some callers use.
     */
    public static String readStream(InputStream in) throws IOException {
        return readString(in);
    }

    /**
     * Same as readString, under the name some callers use.
     */
    public static String readText(InputStream in) throws IOException {
        return readString(in);
    }

    /**
     * Writes text to a file as UTF-8, replacing what it held.
     */
    public static void writeText(File file, String text) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }
}
