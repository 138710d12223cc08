package app.camera.image;

import android.graphics.Rect;

/**
 * Turns, flips, crops and re-encodes one image; {@link ImageProcessor} sets it up and
 * {@link #toJpegBytes()} applies it all at once.
 */
public interface ImageTransformer {

    /** Returns the width of the image as decoded. */
    int getWidth();

    /** Returns the height of the image as decoded. */
    int getHeight();

    /** Returns the width of the source region to keep, or 0 for the whole width. */
    int getForcedWidth();

    /** Returns the height of the source region to keep, or 0 for the whole height. */
    int getForcedHeight();

    /** Sets the width of the source region to keep, from its left edge. */
    void setForcedWidth(int forcedWidth);

    /** Sets the height of the source region to keep, from its top edge. */
    void setForcedHeight(int forcedHeight);

    /** Sets the rectangle to cut from the turned image. */
    void setCropRect(Rect rect);

    /** Turns the image by the angle in degrees. */
    void rotate(int angle);

    /** Mirrors the image left to right. */
    void flipHorizontal();

    /** Mirrors the image top to bottom. */
    void flipVertical();

    /** Applies the steps and returns the result as JPEG data. */
    byte[] toJpegBytes();
}
