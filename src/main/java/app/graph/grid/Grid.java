package app.graph.grid;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.solriria.calc.casio.tavern.graph.PlotView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The grid behind a graph: lines, axes and labels drawn from the plot's window.
 */
public interface Grid {

    /** Draws the grid on the canvas of the plot. */
    void render(PlotView plot, Canvas canvas, boolean inLandscape);

    /** Appends what the grid saves to the root element. */
    void writeXml(Document doc, Element root);

    /** Returns the paint of the axes. */
    Paint getAxisPaint();

    /** Returns the colour of the grid. */
    int getColor();
}
