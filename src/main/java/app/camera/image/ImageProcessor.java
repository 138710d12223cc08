/*
 * Turns a JPEG byte array into a new JPEG. process decodes the bytes into a JpegTransformer, lets
 * OrientationReader add the EXIF rotation or flip to the transformer's matrix, then optionally has
 * Cropper set a forced source width and height for the aspect ratio and Scaler set a centred crop
 * rectangle from the size pair. Cropper must run before Scaler, because Scaler starts from the
 * forced sizes that Cropper wrote. Each step only records settings on the transformer, and
 * toJpegBytes applies them all at once. Orientations 5 to 8 swap width and height, so sizes move
 * between source axes and turned axes along the way.
 */
package app.camera.image;

import android.graphics.Rect;

import app.camera.model.SizePair;

import com.google.android.cameraview.AspectRatio;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

/**
 * This is a simple {@link ImageProcessor} that takes a JPEG byte array, and translates it 
 * using a {@link JpegTransformer}.
 */

public class ImageProcessor {
    /**
     * When null, process skips the scaling step and no crop rectangle is set.
     */
    private SizePair sizes;
    /**
     * When null, process skips the aspect-ratio step and the forced sizes stay at zero.
     */
    private AspectRatio aspectRatio;
    private byte[] data;

    /**
     * Keeps the array as given; process reads it twice, once to decode pixels and once for EXIF.
     */
    public ImageProcessor(byte[] data) { this.data = data; }

    /**
     * Translate the {@link ImageProcessor}'s data.
     * @return the processed data
     */
    
    public byte[] process() {
        final ImageTransformer
              transformer = new JpegTransformer(data);

        // These come from the decoded bitmap before any rotation, so they are in source axes.
        final int
            originalWidth = transformer.getWidth(),
            originalHeight = transformer.getHeight();

        final OrientationReader
                 reader = new OrientationReader(data);

        reader.applyOrientation(transformer);

        // Cropper works in turned axes: a 4000x3000 source with orientation 6 is passed as
        // 3000x4000.
        if(aspectRatio != null) {
            int rotatedWidth = originalWidth;
            int rotatedHeight = originalHeight;

            if(reader.needsSwap()) {
                rotatedWidth = originalHeight;
                rotatedHeight = originalWidth;
            }

            final Cropper cropper =
                new Cropper(rotatedWidth, rotatedHeight, aspectRatio,
                        reader.needsSwap());
            cropper.apply(transformer);
        }

        // Forced sizes are in source axes, so they are swapped into turned axes here, because
        // Scaler's rectangle is applied to the already turned bitmap.
        if(sizes != null) {
            final Scaler scaler; 
            int width = transformer.getForcedWidth();
            int height = transformer.getForcedHeight();

            if(reader.needsSwap()) {
                width = transformer.getForcedHeight();
                height = transformer.getForcedWidth();
            }

            // Zero reads as the whole turned image, as JpegTransformer reads it.
            if(width <= 0)
                width = reader.needsSwap() ? originalHeight : originalWidth;
            if(height <= 0)
                height = reader.needsSwap() ? originalWidth : originalHeight;

            scaler = new Scaler(width, height, sizes);
            scaler.scale(transformer);
        }

        byte[] transformed = transformer.toJpegBytes();
        return transformed;
    }

    /**
     * Set the {@link SizePair} that this 
     * {@link ImageProcessor} will scale to.
     * @param size {@link SizePair} to scale to
     */
    
    public void setSizes(SizePair size) { sizes = size; }

    /**
     * Set the {@link ImageProcessor}'s {@link AspectRatio}.
     * @param aspectRatio {@link AspectRatio} to set on this processor
     */
    
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Limits the output size of the given {@link ImageTransformer} 
     * to the given {@link AspectRatio}.
     */
    
    private static class Cropper {
        private InterruptedException interruptError;
        protected DoubleBuffer doubleBuffer;
        /**
         * Image size in turned axes; the crop keeps one of these sides in full and derives the
         * other.
         */
        private int cropWidth, cropHeight;
        /**
         * True for orientations 5 to 8; apply then swaps the crop back into source axes.
         */
        private boolean landscape;
        private AspectRatio targetRatio;
        protected Number ratioValue;

        Cropper(
            int imageWidth,
            int imageHeight,
            AspectRatio targetRatio,
            boolean shouldSwap
        ) {
            cropWidth = imageWidth;
            cropHeight = imageHeight;
            this.targetRatio = targetRatio;
            landscape = shouldSwap;
        }

        private IndexOutOfBoundsException boundsError() {
            return ((java.lang.IndexOutOfBoundsException)
                null);
        }

        /**
         * Writes the crop size as the forced width and height. With landscape set, a crop 3000
         * wide and 2250 tall becomes forcedWidth 2250 and forcedHeight 3000, since JpegTransformer
         * reads forced sizes in source axes before rotating.
         */
        public void apply(ImageTransformer transformer) {
            final Rect crop = computeCrop();

            if(this.landscape) {
                transformer.setForcedWidth(crop.height());
                transformer.setForcedHeight(crop.width());
            }

            else {
                transformer.setForcedWidth(crop.width());
                transformer.setForcedHeight(crop.height());
            }
        }

        /**
         * When the image's c() value is above the target's, keeps the full height and narrows the
         * width; otherwise keeps the full width and takes the height from the target's d() value.
         * The int casts drop fractions. The rectangle starts at 0,0, and apply uses only its width
         * and height.
         */
        private Rect computeCrop() {
            final Rect crop;
            final AspectRatio aspectRatio =
                AspectRatio.of(cropWidth, cropHeight);

            if(
                aspectRatio.c() >
                    targetRatio.c()
            ) {
                final int resultWidth =
                    (int) (cropHeight * targetRatio.c());
                
                crop =
                    new Rect(
                        0, 0, resultWidth, cropHeight
                    );
            }

            else {
                final AspectRatio
                    invertedTarget = targetRatio.d();
                final int resultHeight =
                    (int)
                        (
                            cropWidth * invertedTarget.c()
                        );
                
                crop =
                    new Rect(
                        0, 0, cropWidth, resultHeight
                    );
            }

            return crop;
        }
    }

    private static class OrientationReader {
        private int orientation = 0;
        public RandomAccessFile file;
        protected ExceptionInInitializerError initError;
        public IncompatibleClassChangeError classError;

        /**
         * If EXIF cannot be read, the IOException is printed and orientation stays 0, which
         * applyOrientation leaves unchanged and needsSwap treats as false.
         */
        OrientationReader(byte[] data) {
            try {
                final java.io.ByteArrayInputStream
                      byteArrayInputStream =
                    new java.io.ByteArrayInputStream(data);

                orientation =
                    readOrientation(byteArrayInputStream);
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the EXIF orientation of the image data.
         * @param inputStream the image data
         * @return orientation value (default = 1)
         */
        
        private static int readOrientation(java.io.InputStream inputStream)
                throws IOException {
            // A missing Orientation tag yields 1, which applyOrientation treats as no change.
            final android.support.media.ExifInterface exif =
                new android.support.media.ExifInterface(inputStream);

            return exif.getAttributeInt("Orientation", 1);
        }

        private StringBuilder buildDescription() {
            return null;
        }

        /**
         * Maps EXIF orientation values to matrix steps. For 5 and 7 the rotation is posted before
         * the horizontal flip, and swapping that order would change the result. Values 0, 1 and
         * any value outside 2 to 8 add nothing.
         */
        public void applyOrientation(ImageTransformer transformer) {
            switch(orientation) {
                case 2:transformer.flipHorizontal();
                        break;
                case 3:transformer.rotate(180);
                        break;
                case 4:transformer.flipVertical();
                        break;
                case 5:transformer.rotate(90);
                        transformer.flipHorizontal();
                        break;
                case 6:transformer.rotate(90);
                        break;
                case 7:transformer.rotate(270);
                        transformer.flipHorizontal();
                        break;
                case 8:transformer.rotate(270);
                        break;
                default:break;
            }
        }

        /**
         * True exactly for the orientations that apply a 90 or 270 degree turn, which swaps width
         * and height.
         */
        boolean needsSwap() {
            switch (orientation) {
                case 5:
                case 6:
                case 7:
                case 8:return true;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:return false;
                default:return false;
            }
        }

        public StreamTokenizer tokenizer() {
            return ((java.io.StreamTokenizer)
                null);
        }

        public SequenceInputStream openStream() {
            return ((java.io.SequenceInputStream)
                null);
        }

        public Math computeValue() {
            return ((java.lang.Math) null);
        }
    }

    private static class Scaler {
        private IntBuffer pixelBuffer;
        protected Runnable callback;

        /**
         * Image size in turned axes, which process has already filled with the whole image when no
         * forced size was set.
         */
        private int sourceWidth, sourceHeight;
        private SizePair sizes;

        public CloneNotSupportedException scaleError;
        public CharBuffer charBuffer;

        Scaler(int sourceWidth, int sourceHeight, SizePair sizes) {
            this.sourceWidth = sourceWidth;
            this.sourceHeight = sourceHeight;
            this.sizes = sizes;
        }

        public TypeNotPresentException typeError() {
            return ((java.lang.TypeNotPresentException)
                null);
        }

        public NumberFormatException scaleFailure() {
            return ((java.lang.NumberFormatException)
                null);
        }

        /**
         * Divides sourceWidth by the second size's a() to get a factor, multiplies the first
         * size's a() and b() by it, and centres a rectangle of that size by halving the leftover.
         * The right and bottom edges mirror the offsets, so an odd leftover widens the rectangle
         * by one: sourceWidth 1000 and rectWidth 801 give offset 99 and edges 99 to 901, which is
         * 802 wide.
         */
        public void scale(ImageTransformer transformer) {
            final float sourceAspectRatio =
                (float) sourceWidth / sizes.getSecond().a();

            final int rectWidth =
                (int)
                    (sizes.getFirst().a() * sourceAspectRatio);
            
            final int widthOffset =
                (sourceWidth - rectWidth) / 2;

            final int rectHeight =
                (int)
                    (sizes.getFirst().b() * sourceAspectRatio);

            final int heightOffset =
                (sourceHeight - rectHeight) / 2;

            final Rect cropRect =
                new Rect(
                    widthOffset, heightOffset,
                    sourceWidth - widthOffset,
                    sourceHeight - heightOffset
                );
            
            transformer.setCropRect(cropRect);
        }

        protected CloneNotSupportedException checkError() {
            return ((java.lang.CloneNotSupportedException)
                null);
        }
    }

    protected ThreadLocal localBuffer() {
        return ((java.lang.ThreadLocal<?>)
            null);
    }
}
