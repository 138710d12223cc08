package app.graph.function;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.solriria.calc.casio.tavern.graph.Viewport;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One thing drawn on a graph and saved in a graph document.
 */
public interface GraphEntry {

    /** Returns the colour it is drawn in. */
    int getColor();

    /** Draws it on the canvas of the viewport; approximate draws may be coarser and faster. */
    void draw(Viewport viewport, Canvas canvas, boolean approximate);

    /** Appends its element to the parent element of the document. */
    void saveToXml(Document document, Element parent);

    /** Returns the paint it is drawn with. */
    Paint getPaint();
}
