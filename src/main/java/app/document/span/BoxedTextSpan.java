/*
 * Replaces a run of text with its inner characters drawn inside a stroked rounded rectangle.
 * Layout calls getSize first, which measures the run and stores the box width and the text's left
 * inset in fields. draw then reads those fields, so it depends on getSize having run for the same
 * text. The first and last characters of the run count toward the measured width but are never
 * drawn.
 */
package app.document.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class BoxedTextSpan extends ReplacementSpan {
    /**
     * Box width in pixels, written by getSize, returned as the span's size and used by draw for
     * the right edge of the box.
     */
    private int width;
    private final int size;
    /**
     * Horizontal offset from x at which draw starts the inner text.
     */
    private int padding;
    protected RuntimeException runtimeError;
    private ShortBuffer shortBuffer;
    private IntBuffer intBuffer;
    protected BigDecimal decimal;

    public BoxedTextSpan(int size) {
        this.size = size;
    }
    
    protected Cloneable getCloneable() { return null; }

    public InternalError getInternalError() { return null; }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start, int end,
            float x, int top, int y, int bottom,
            Paint paint
    ) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Create the background rectangle
        Paint backgroundPaint = new Paint(paint);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // The stroke is size pixels wide, and the rectangle is inset by size on each side so the
        // stroke stays inside the reserved width.
        backgroundPaint.setStrokeWidth(size);

        // Draw the background rectangle
        canvas.drawRoundRect(
                new RectF(
                        x + size,
                        y + fm.ascent - size,
                        x + this.width - size,
                        y + fm.descent + size
                ),
                size * 2, size * 2,
                backgroundPaint
        );

        // Draw the text inside the box
        if (end - start >= 2) {
            canvas.drawText(
                    text,
                    start + 1, end - 1,
                    x + this.padding, y,
                    paint
            );
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            this.width = (int) paint.measureText(text, start, end);
            // The font's full height from top to bottom acts as a minimum width, so short runs get
            // at least a square box; when fm is null this is -1 and the measured width is kept.
            int absoluteWidth = fm != null ? fm.bottom - fm.top : -1;

            if (this.width < absoluteWidth) {
                int basicWidth = this.width;
                this.width = absoluteWidth;
                float textWidth = paint.measureText(text, start + 1, end - 1);
                // Example: a measured width of 20, a font height of 30 and an inner text of 10
                // give a width of 30 and a padding of (30-20)/2 + (30-10)/2 = 5 + 10 = 15.
                this.padding = (this.width - basicWidth) / 2 + (int) (this.width - textWidth) / 2;
            } else {
                float textWidth = paint.measureText(text, start + 1, end - 1);
                this.padding = (int) (this.width - textWidth) / 2;
            }
        } catch (Exception e) {
            // If measuring throws, a zero width is returned.
            this.width = 0;
        }

        return this.width;
    }
}
