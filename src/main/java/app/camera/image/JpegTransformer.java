/*
 * Records image edits and applies them in one pass. The constructor decodes the JPEG into a
 * Bitmap, rotate and the flips post steps onto one Matrix, and the setters store a forced size and
 * a crop rectangle. toJpegBytes cuts the forced region from the top-left of the source, runs it
 * through the matrix, crops the result, and compresses it as JPEG at quality 50. Because it
 * recycles the bitmap it leaves in the field, it should be called only once per instance.
 */
package app.camera.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.soltavik.common.debug.Logger;

import java.io.ByteArrayOutputStream;

/**
 * A basic JPEG transformer implementation.
 */

public class JpegTransformer
    implements ImageTransformer {
    private static final String TAG =
        "BasicJpegTransformer";

    protected Iterable observers;

    public InternalError internalFailure;
    private NullPointerException nullError;
    private VerifyError verifyError;

    private Bitmap bitmap;
    private Matrix matrix;

    private Rect cropRect;
    /**
     * Zero, the default, means the full bitmap dimension; these sizes are in source (unturned)
     * axes.
     */
    private int forcedWidth, forcedHeight;

    JpegTransformer(byte[] data) {
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        matrix = new Matrix();
    }

    @Override public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getForcedWidth() {
        return forcedWidth;
    }

    @Override public int getForcedHeight() {
        return forcedHeight;
    }

    @Override public byte[] toJpegBytes() {
        final int width = (forcedWidth > 0) ?
            forcedWidth
            : bitmap.getWidth();

        final int height =
            (forcedHeight > 0) ?
                forcedHeight 
            : bitmap.getHeight();

        // The matrix is applied to the source region here, so the crop rectangle below is measured
        // in turned axes.
        bitmap =
            Bitmap.createBitmap(
                bitmap, 0, 0, width, height, matrix, false
            );

        if(cropRect != null)
            bitmap = 
                Bitmap.createBitmap(
                    bitmap, cropRect.left, cropRect.top,
                            cropRect.width(), cropRect.height()
                );

        final ByteArrayOutputStream outputStream =
            new ByteArrayOutputStream();

        bitmap.compress(
            Bitmap.CompressFormat.JPEG, 50, outputStream
        );
        
        bitmap.recycle();

        byte[] bytes = outputStream.toByteArray();

        if(Logger.debug) 
            System.out.println("size = " + outputStream.size());

        return bytes;
    }

    @Override public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }

    @Override public void setForcedWidth(int forcedWidth) {
        this.forcedWidth = forcedWidth;
    }

    @Override public void setForcedHeight(int forcedHeight) {
        this.forcedHeight = forcedHeight;
    }

    @Override public void rotate(int angle) {
        matrix.postRotate(angle);
    }

    @Override public void flipHorizontal() {
        // Flips pivot on the centre of the decoded bitmap and are posted after any earlier
        // rotation, so the order of calls changes the result.
        matrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }

    @Override public void flipVertical() {
        matrix.postScale(1, -1, getWidth() / 2f, getHeight() / 2f);
    }
}
