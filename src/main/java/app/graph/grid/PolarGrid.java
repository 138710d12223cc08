/*
 * Draws a polar grid around the plot origin: concentric circles at multiples of a step taken from
 * the x range, each labeled with its absolute radius, then rays every 30 degrees, then the axes
 * from the base class. It relies on super.render having recolored the paints first.
 */
package app.graph.grid;

import android.graphics.Canvas;

import com.solriria.calc.casio.tavern.graph.PlotView;

import java.io.DataOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 同心圆网格线条绘制
 */
public class PolarGrid extends GridBase {

    public ByteOrder byteOrder;

    public PolarGrid(boolean showLines, boolean showAxes, boolean showLabels) {
        super(showLines, showAxes, showLabels);
    }

    public DataOutputStream createOutputStream() {
        return null;
    }

    public ByteBuffer createByteBuffer(){
        return null;
    }

    @Override
    public void render(PlotView p, Canvas c, boolean inLandscape) {
        super.render(p, c, inLandscape);  //update the paints

        if (!showLines && !showAxes) return;

        int width = p.getWidth();
        int height = p.getHeight();

        final double minX = p.getMinX();      //lower plot bound
        final double maxX = p.getMaxX();      //upper plot bound
        final double minY = p.getMinY();
        final double maxY = p.getMaxY();
        final double delta = stepSize(maxX, minX, p.getWidth());

        //每个单位在屏幕上的像素长度
        float unitSize = (float) (width / (maxX - minX));
        // Radii run from the smaller lower bound to the larger upper bound of the two axes.
        double minCirc = Math.min(minX, minY);
        double maxCirc = Math.max(maxX, maxY);

        //Screen position of the origin
        int vOrg = (int) p.toScreenY(0);
        int hOrg = (int) p.toScreenX(0);

        //Draw the concentric circles and their labels
        for (double r = Math.ceil(minCirc / delta) * delta; r <= maxCirc; r += delta) {
            // A negative r gives the same circle as its absolute value: with range -10..10 and
            // step 5, radii 5 and 10 are drawn twice, and labels appear on both sides of the
            // origin.
            float xrad = (float) Math.abs(r) * unitSize;
            if (showLines) c.drawCircle(hOrg, vOrg, xrad, gridPaint);

            if (showLabels) {
                //Get label location & text
                int xloc = (int) p.toScreenX(r);  //Centered on this point
                //Don't bleed off top or bottom of screen
                float yloc = (float) vOrg;
                // Labels follow the horizontal axis but are kept within the view vertically.
                yloc = Math.max(0, Math.min(yloc, height - labelHeight));
                //Draw text
                String tval = formatLabel(Math.abs(r), delta);
                c.drawText(tval, xloc, yloc + labelHeight, labelPaint);
            }
        }


        //画出从原点出发的放射线
        if (showLines) {
            // The screen diagonal, long enough for a ray from an on-screen origin to leave the
            // view.
            float hyp = (float) Math.sqrt(width * width + height * height);
            c.save();
            //To origin
            c.translate(hOrg, vOrg);

            for (double degi = 0; degi < 2 * Math.PI; degi += Math.PI / 6) {
                // Each ray saves and restores, so rotations don't accumulate on the translated
                // canvas.
                c.save();
                c.rotate((float) Math.toDegrees(degi));

                c.drawLine(0, 0, hyp, 0, gridPaint);
                c.restore();
            }

            c.restore();
        }

        //Draw axes
        drawAxes(p, c);

    }


    private File configFile(){
        return null;
    }
}
