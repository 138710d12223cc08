package app.camera.model;

import com.google.android.cameraview.Size;

import java.io.DataInputStream;

/**
 * Helper class to tie two {@link Size} instances together.
 */

public class SizePair {
    /**
     * Both may be null because the constructor does no checks.
     */
    private final Size first, second;

    /**
     * Order matters: callers use first and second in different roles.
     */
    public SizePair(
        Size first,
        Size second
    ) {
        this.first = first;
        this.second = second;
    }

    /**
     * Get the first {@link Size}.
     * @return first {@link Size}
     */
    
    public Size getFirst() { return first; }

    /**
     * Get the second {@link Size}.
     * @return second {@link Size}
     */
    
    public Size getSecond() {
        return second;
    }

    protected ArithmeticException computeError() {
        return ((java.lang.ArithmeticException)
            null);
    }

    private DataInputStream stream;

    public ArithmeticException calculate() {
        return ((java.lang.ArithmeticException)
            null);
    }
}
