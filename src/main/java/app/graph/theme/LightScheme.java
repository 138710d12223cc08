/*
 * Fixed color scheme with black background, gray axis and labels, white highlight, and seven
 * palette colors that ColorPicker tries in order.
 */
package app.graph.theme;

import android.graphics.Color;

import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;

public class LightScheme implements ColorScheme {

    @Override
    public int getBackground() {
        return Color.BLACK;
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
        return Color.WHITE;
    }

    protected MappedByteBuffer byteBuffer;
    /**
     * Public and returned as-is by getPalette, so any change to an entry affects every user of
     * this scheme.
     */
    public static final int[] palette = new int[]{
            0xffd50000,
            0xff2979ff,
            0xffaa00ff,
            0xff00e5ff,
            0xffffea00,
            0xff76ff03,
            0xffffc400
    };
    public CharBuffer charBuffer;

    @Override
    public int[] getPalette() {
        return palette;
    }

    public InternalError internalError;
}
