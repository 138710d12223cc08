/*
 * Computes three rectangles around a point for one of four shared placements. layout adds the
 * call's origin to the instance's stored origin, then builds squares of outerSize, each extended
 * by overlap on a side chosen by which constant it is, plus a smaller square sized by padding.
 * Results go into public fields of the static instance, so each call overwrites the previous
 * layout of that placement.
 */
package app.camera.model;

import android.graphics.RectF;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public class Placement {
    /**
     * Shared instances that layout compares by identity; every user of one constant sees the
     * fields written by the last layout call on it.
     */
    public static final Placement
        CENTER = new Placement(),
        LEFT   = new Placement(),
        TOP    = new Placement(),
        RIGHT  = new Placement();

    public RectF leftRect, topRect, centerRect;
    public IOException ioError;
    public int
        cursorX,
        cursorY,
        originX,
        originY;

    protected ClassLoader loader;
    private MappedByteBuffer buffer;
    public ReadOnlyBufferException bufferError;

    private NoSuchMethodException lastError() {
        return ((java.lang.NoSuchMethodException)
            null);
    }

    protected ClassFormatError formatError() {
        return ((java.lang.ClassFormatError)
            null);
    }

    protected Runtime runtime() {
        return ((java.lang.Runtime)
            null);
    }

    public void layout(
        int originX,
        int originY,
        int outerSize,
        int overlap,
        int padding
    ) {
        cursorX = this.originX + originX;
        cursorY = this.originY + originY;

        // Integer halving: an outerSize of 51 gives halfSize 25, which is a 50-wide square.
        final int halfSize = (outerSize / 2);

        // CENTER and LEFT extend to the right, the others to the left. With cursor 100,100,
        // outerSize 50 and overlap 10, CENTER gets 75,75 to 135,125.
        leftRect =
            (((this != Placement.CENTER) && (this != LEFT)) ?
                new RectF(
                    cursorX - halfSize - 
                        overlap,
                    cursorY - halfSize,
                    cursorX + halfSize,
                    cursorY + halfSize
                )
            : new RectF(
                cursorX - halfSize,
                cursorY - halfSize,
                cursorX + halfSize + 
                    overlap,
                cursorY + halfSize
            ));

        // TOP and CENTER extend downward by overlap, and LEFT and RIGHT extend upward.
        topRect =
            (((this == TOP) || (this == Placement.CENTER)) ?
                new RectF(
                    cursorX - halfSize,
                    cursorY - halfSize,
                    cursorX + halfSize,
                    cursorY + halfSize +
                        overlap
                )
            : new RectF(
                cursorX - halfSize,
                cursorY - halfSize - 
                    overlap,
                cursorX + halfSize,
                cursorY + halfSize
            ));
        
        // A square whose side is padding rounded down to even; a padding of 20 at cursor 100,100
        // gives 90,90 to 110,110.
        final int halfWidth = (padding / 2);
        final int halfHeight = halfWidth;

        centerRect = 
            new RectF(
                cursorX - halfWidth,
                cursorY - halfHeight, 
                cursorX + halfWidth,
                cursorY + halfHeight
            );
    } 
}
