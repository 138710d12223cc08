package app.graph.function;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.solriria.calc.casio.tavern.graph.GraphView;
import com.solriria.calc.casio.tavern.graph.Viewport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A single point (x; y), drawn as a dot once both coordinates are set.
 */
public class PointFunction implements GraphEntry {

    public static final String TYPE = "point";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Double x;
    private Double y;

    public PointFunction(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public PointFunction(Element xmlElement) {
        this(Integer.parseInt(xmlElement.getAttribute("color")));
        x = Double.parseDouble(xmlElement.getAttribute("x"));
        y = Double.parseDouble(xmlElement.getAttribute("y"));
    }

    /** Returns x, null until it is set. */
    public Double getX() {
        return x;
    }

    /** Returns y, null until it is set. */
    public Double getY() {
        return y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Viewport viewport, Canvas canvas, boolean approximate) {
        if (x != null && y != null) {
            canvas.drawCircle(viewport.toScreenX(x), viewport.toScreenY(y), 2 * GraphView.STROKE_WIDTH, paint);
        }
    }

    @Override
    public void saveToXml(Document document, Element parent) {
        // Nothing is written until both coordinates are set.
        if (x == null || y == null) {
            return;
        }
        Element element = document.createElement(TYPE);
        element.setAttribute("x", String.valueOf(x));
        element.setAttribute("y", String.valueOf(y));
        element.setAttribute("color", String.valueOf(getColor()));
        parent.appendChild(element);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }
}
