/*
 * Fixed color scheme: a constant background, gray axis and label colors, black highlight, and six
 * palette colors that ColorPicker tries in order.
 */
package app.graph.theme;

import android.graphics.Color;

/**
 * Color theme with a white background
 */
public class DarkScheme implements ColorScheme {

    @Override
    public int getBackground() {
        return 0xffffffff;
    }

    @Override
    public int getAxisColor() {
        return Color.GRAY;
    }

    @Override
    public int getLabelColor() {
        return Color.GRAY;
    }

    @Override
    public int getHighlight() {
        return Color.BLACK;
    }

    private static final int[] palette = new int[]{
            0xffc74440,
            0xff2d70b3,

            0xff388c46,
            0xff6042a6,
            0xfffa7e19,

            0xff000000,
    };

    /**
     * Returns the shared array itself, so a caller's edits change the palette for every user.
     */
    @Override
    public int[] getPalette() {
        return palette;
    }


}
