package app.camera.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.media.ExifInterface;

import app.camera.model.SizePair;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.Size;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * The photo's processing: a 400 x 300 JPEG turned by its EXIF orientation, cropped to an aspect
 * ratio and scaled to a size pair.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProcessorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Returns a 400 x 300 JPEG, with the EXIF orientation when it is above 0. */
    private byte[] photo(int orientation) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, out);
        if (orientation == 0) {
            return out.toByteArray();
        }
        File file = folder.newFile("photo.jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(out.toByteArray());
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    /** Processes the photo and returns the size of the JPEG it gives, as "width x height". */
    private static String process(byte[] photo, AspectRatio ratio, SizePair sizes) {
        ImageProcessor processor = new ImageProcessor(photo);
        processor.setAspectRatio(ratio);
        processor.setSizes(sizes);
        byte[] result = processor.process();
        Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
        return bitmap.getWidth() + " x " + bitmap.getHeight();
    }

    private static SizePair sizes() {
        return new SizePair(new Size(100, 50), new Size(200, 150));
    }

    @Test
    public void withoutOrientationTheSizeStays() throws Exception {
        assertEquals("400 x 300", process(photo(0), null, null));
    }

    @Test
    public void orientationSixTurnsThePhoto() throws Exception {
        assertEquals("300 x 400", process(photo(6), null, null));
    }

    @Test
    public void aspectRatioCropsInTheTurnedFrame() throws Exception {
        assertEquals("300 x 300", process(photo(0), AspectRatio.of(1, 1), null));
        assertEquals("300 x 300", process(photo(6), AspectRatio.of(1, 1), null));
    }

    @Test
    public void sizesCropTheCentreByTheirFactor() throws Exception {
        assertEquals("200 x 100", process(photo(0), AspectRatio.of(4, 3), sizes()));
    }

    @Test
    public void sizesWithoutAspectRatioScaleTheWholePhoto() throws Exception {
        assertEquals("200 x 100", process(photo(0), null, sizes()));
    }
}
