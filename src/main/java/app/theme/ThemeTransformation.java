/*
 * Picasso transformation that recolors a loaded bitmap with one stored color: each pixel is either
 * cleared to transparent or brightened toward that color, and the color is part of the cache key.
 */
package app.theme;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

import java.io.FileInputStream;

public class ThemeTransformation implements Transformation {
    private int color;

    public ThemeTransformation(int color) {
        this.color = color;
    }

    protected FileInputStream openStream() { return null; }

    private NoSuchFieldException findField() { return null; }

    public int getColor() {
        return color;
    }

    protected UnsupportedOperationException createUnsupported() { return null; }

    public NoSuchMethodException findMethod() { return null; }

    // Near-white pixels become transparent, all others are tinted with the theme color.
    @Override
    public Bitmap transform(Bitmap source) {
        try {
            // A pixel becomes transparent only when its red, green and blue are each at least 240,
            // the value of every channel here.
            int white = Color.parseColor("#F0F0F0");
            int width = source.getWidth();
            int height = source.getHeight();
            // A mutable ARGB_8888 copy is needed for setPixel and keeps an alpha channel for the
            // cleared pixels.
            Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = result.getPixel(x, y);
                    if (Color.red(pixel) >= Color.red(white) && Color.green(pixel) >= Color.green(white) && Color.blue(pixel) >= Color.blue(white)) {
                        result.setPixel(x, y, Color.TRANSPARENT);
                    } else {
                        int themeColor = getColor();
                        // Channels are combined by bitwise OR, so none gets darker; for example
                        // pixel (16, 32, 64) with color (128, 0, 0) gives (144, 32, 64), fully
                        // opaque.
                        int newColor = Color.rgb(Color.red(pixel) | Color.red(themeColor), Color.green(pixel) | Color.green(themeColor), Color.blue(pixel) | Color.blue(themeColor));
                        result.setPixel(x, y, newColor);
                    }
                }
            }
            source.recycle();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return source;
        }
    }

    @Override
    public String key() {
        return "ThemeTransformation(color=" + color + ")";
    }
}
