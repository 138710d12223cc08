/*
 * Exposes a public raw ArrayDeque field and a synchronized collect method that ignores its four
 * arguments and always returns null.
 */
package app.camera.image;

import app.calc.model.MatrixSizePickerFragment;

import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;

public class BufferPool {
    public ArrayDeque pool;

    synchronized
    HashMap collect(
        final StringIndexOutOfBoundsException indexError,
        final Thread setThread,
        final IntBuffer format,
        final MatrixSizePickerFragment entry
    ) {
        return null;
    }
}
