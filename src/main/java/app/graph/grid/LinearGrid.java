package app.graph.grid;

import android.graphics.Canvas;

import com.solriria.calc.casio.tavern.graph.PlotView;

import java.nio.MappedByteBuffer;

import org.matheclipse.core.expression.F;

/**
 * 网格线条与刻度数字绘制类
 */
public class LinearGrid extends GridBase {

    private StringBuffer buffer;

    public LinearGrid(boolean showLines, boolean showAxes, boolean showLabels) {
        super(showLines, showAxes, showLabels);
    }

    protected MappedByteBuffer createMappedBuffer() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    @Override
    public void render(PlotView plot, Canvas canvas, boolean isLandscape) {
        super.render(plot, canvas, isLandscape);  // updates the paints

        // Returning here also skips drawAxes, so labels are not drawn when only showLabels is set.
        if (!showLines && !showAxes) return;

        int width = plot.getWidth();
        int height = plot.getHeight();

        final double minX = plot.getMinX();      // lower plot bound
        final double maxX = plot.getMaxX();      // upper plot bound
        final double minY = plot.getMinY();
        final double maxY = plot.getMaxY();
        // One step, derived from the x range and the width, spaces both the x and y lines. Each
        // loop starts at the first multiple of delta not below the minimum: minX -7.3 with delta 2
        // starts at -6.
        final double delta = stepSize(maxX, minX, plot.getWidth());

        // draw vertical lines and x axes labels
        for (double x = Math.ceil(minX / delta) * delta; x <= maxX; x += delta) {
            // Screen space coordinates
            int xpix = plot.toScreenX(x);

            // Draw grid line
            if (showLines) {
                canvas.drawLine(xpix, 0, xpix, height, gridPaint);
            }

            if (showLabels) {
                // Keep the label on screen
                float yloc = (float) plot.toScreenY(0);    // this is also our label zero point
                // The label top is clamped to [0, height - labelHeight]. The baseline then sits
                // labelHeight lower, just below the x axis.
                yloc = Math.max(0, Math.min(yloc, height - labelHeight));

                // Draw the label
                String txt = formatLabel(x, delta);
                canvas.drawText(txt, xpix, yloc + labelHeight, labelPaint);


            }
        }

        // draw horizontal lines and y axes labels
        for (double y = Math.ceil(minY / delta) * delta; y <= maxY; y += delta) {

            if (F.isZero(y)) continue;       // don't draw the zero line and label

            // Convert to screen space & draw grid line
            int ypix = plot.toScreenY(y);
            if (showLines) {
                canvas.drawLine(0, ypix, width, ypix, gridPaint);
            }

            if (showLabels) {
                // We always draw from left to right - find screen zero axis
                int xloc = (int) plot.toScreenX(0);
                String txt = formatLabel(y, delta);
                float twidth = labelPaint.measureText(txt);
                // Places y labels one space right of the y axis, never nearer than one space to
                // the left edge, and pulls them in so the whole text fits.
                float xpos = Math.max(spaceWidth, Math.min(xloc + spaceWidth, width - twidth));
                canvas.drawText(txt, xpos, ypix, labelPaint);
            }
        }

        drawAxes(plot, canvas);
    }
}
