package com.solriria.calc.casio.tavern.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The swatch of a graph entry's row: a line across its middle in the entry's paint.
 */
public class ColorView extends View {

    private Paint pathPaint;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the line in the paint from now on. */
    public void setPathPaint(Paint paint) {
        pathPaint = paint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pathPaint != null) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, pathPaint);
        }
    }
}
