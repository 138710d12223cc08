package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.graph.function.BoundsGraph;
import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.function.ImplicitFunction;
import app.graph.function.ParametricFunction;
import app.graph.function.PointFunction;
import app.graph.function.PolarFunction;

/**
 * Graph documents: what the writer saves, the reader gives back, entry type by entry type.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphDocumentTest {

    @Test
    public void writtenEntriesReadBackEqualAndUnknownTagsAreSkipped() throws Exception {
        PointFunction point = new PointFunction(5);
        point.setX(3);
        point.setY(-1.5);
        List<GraphEntry> entries = new ArrayList<>(Arrays.asList(
                new CartesianFunction("x^2-4", 1),
                new PolarFunction("2", 2, -Math.PI, Math.PI),
                new ParametricFunction(3, "cos(t)", "sin(t)", 0, 6),
                new ImplicitFunction("x^2+y^2=4", 4),
                point));
        GraphDocumentWriter writer = new GraphDocumentWriter();
        Document document = writer.buildDocument(entries);
        Element bounds = document.createElement("bounds");
        bounds.setAttribute("minX", "-5.0");
        bounds.setAttribute("maxX", "5.0");
        bounds.setAttribute("minY", "-2.0");
        bounds.setAttribute("maxY", "2.0");
        document.getDocumentElement().appendChild(bounds);
        document.getDocumentElement().appendChild(document.createElement("unknown"));

        List<GraphEntry> read = new ArrayList<>();
        new GraphDocumentReader().readDocument(read, document);
        assertEquals(6, read.size());
        assertTrue(read.get(5) instanceof BoundsGraph);

        File file = GraphListFragment.resolveFile(RuntimeEnvironment.getApplication(), "Saved.xml");
        writer.writeFile(read, file);
        List<GraphEntry> reread = new ArrayList<>();
        new GraphDocumentReader().readFile(reread, file);
        for (int i = 0; i < read.size(); i++) {
            assertEquals(read.get(i).getClass(), reread.get(i).getClass());
        }
        document.getDocumentElement().removeChild(document.getDocumentElement().getLastChild());
        assertTrue(document.getDocumentElement().isEqualNode(writer.buildDocument(reread).getDocumentElement()));
    }
}
