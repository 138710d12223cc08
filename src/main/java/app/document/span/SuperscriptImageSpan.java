/*
 * Draws a drawable inside a stroked rounded rectangle in place of a run of text. getSize reserves
 * the drawable's width plus 8 × size pixels and stores it in width. draw reads that width for the
 * box, so it relies on getSize having been called first. The drawable is shifted right by 4 × size
 * and raised so that, when its bounds start at the origin, its bottom sits at the font's descent.
 */
package app.document.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.math.BigInteger;
import java.math.MathContext;

public class SuperscriptImageSpan extends ImageSpan {
    /**
     * Width returned by getSize and used as the box's right edge in draw.
     */
    private int width;

    public CharArrayWriter textWriter;

    private final int size;
    private final int doubleSize;

    public SuperscriptImageSpan(Drawable drawable, int size) {
        // ALIGN_BOTTOM is passed to ImageSpan, but this class overrides draw and getSize with its
        // own placement.
        super(drawable, ALIGN_BOTTOM);

        // doubleSize is 2 × size, so draw offsets the drawable by 4 × size and getSize pads by 8 ×
        // size; for example, size 3 with a 40-pixel drawable gives a width of 64.
        this.doubleSize = 2 * size;
        this.size = size;
    }

    public TypeNotPresentException getTypeError() { return null; }

    protected MathContext getMathContext() { return null; }

    private VerifyError verifyError;
    protected BigInteger getBigInteger() { return null; }

    private BufferedWriter writer;
    protected ArrayStoreException error;

    @Override
    public void draw(
            Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint
    )
    {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        Drawable drawable = getDrawable();
        // save and restore bracket the translation, so the box below is drawn in the span's own
        // coordinates.
        canvas.save();

        // Calculate the y position for the drawable
        int newY = y - drawable.getBounds().height() + fm.descent;
        canvas.translate(this.doubleSize * 2 + x, newY);

        // Draw the drawable
        drawable.draw(canvas);
        canvas.restore();

        // Create the background rectangle
        Paint backgroundPaint = new Paint(paint);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(size);

        // Draw the background rectangle
        canvas.drawRoundRect(
                new RectF(
                        x + size,
                        y + fm.ascent - size,
                        x + width - size,
                        y + fm.bottom + size
                ),
                size * 2, size * 2,
                backgroundPaint
        );
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();

        // Calculate the width of the span from the drawable
        width = bounds.width() + doubleSize * 4; // Increase width for padding

        return width;
    }
}
