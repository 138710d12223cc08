package app.graph.function;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.solriria.calc.casio.tavern.graph.Viewport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A saved window of the graph, minX to maxX and minY to maxY; the graph view shows it. It
 * draws nothing itself.
 */
public class BoundsGraph implements GraphEntry {

    public static final String TYPE = "bounds";

    private final Paint paint = new Paint();
    private final double minX, maxX, minY, maxY;

    public BoundsGraph(Element xmlElement) {
        minX = Double.parseDouble(xmlElement.getAttribute("minX"));
        maxX = Double.parseDouble(xmlElement.getAttribute("maxX"));
        minY = Double.parseDouble(xmlElement.getAttribute("minY"));
        maxY = Double.parseDouble(xmlElement.getAttribute("maxY"));
    }

    public double getMinX() {
        return minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMaxY() {
        return maxY;
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Viewport viewport, Canvas canvas, boolean approximate) {
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        Element element = document.createElement(TYPE);
        element.setAttribute("minX", String.valueOf(minX));
        element.setAttribute("maxX", String.valueOf(maxX));
        element.setAttribute("minY", String.valueOf(minY));
        element.setAttribute("maxY", String.valueOf(maxY));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }
}
