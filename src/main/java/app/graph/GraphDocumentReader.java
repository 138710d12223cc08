/*
 * Reads graph entries from an XML file into a list the caller supplies. readFile sets up a DOM
 * parser that rejects DOCTYPE declarations where the parser supports that, parses the file, and
 * passes the document to readDocument. readDocument takes the root element and hands it to
 * readElement, which walks the root's direct child elements. For each child, parseGraphObject
 * picks a GraphEntry type by tag name. Unknown tags and entries whose constructor throws come back
 * as null and are skipped, so one bad element does not stop the read.
 */
package app.graph;

import app.graph.function.BoundsGraph;
import app.graph.function.CartesianFunction;
import app.graph.function.GraphEntry;
import app.graph.function.ImplicitFunction;
import app.graph.function.ParametricFunction;
import app.graph.function.PointFunction;
import app.graph.function.PolarFunction;

import com.soltavik.common.debug.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GraphDocumentReader {
    /**
     * Log tag
     */
    private static final String TAG = "GraphDocumentReader";
    protected BigDecimal precision;
    protected BufferUnderflowException parseError;
    private ByteOrder byteOrder;



    /**
     * Parse graph item, null for unknown tags or on error
     */
    private GraphEntry parseGraphObject(Element element) {
        try {
            String tag = element.getTagName();

            // Tag names match exactly and case-sensitively, so "Cartesian" or any other unlisted
            // name falls through the switch and yields null.
            switch (tag) {
                case "cartesian":
                    return new CartesianFunction(element);
                case "polar":
                    return new PolarFunction(element);
                case "parametric":
                    return new ParametricFunction(element);
                case "implicit":
                    return new ImplicitFunction(element);
                case "point":
                    return new PointFunction(element);
                case "bounds":
                    return new BoundsGraph(element);
            }
        } catch (Exception ex) {
            // A constructor failure, such as a malformed attribute, is logged only when logging is
            // enabled and is otherwise swallowed. Only that one entry is dropped.
            if (Logger.enabled) Logger.log(TAG, "parseGraphObject: ", ex);
        }
        return null;
    }private ObjectOutputStream createOutputStream(){
        return null;
    }private IllegalAccessException createAccessError(){
    return null;
}

    public void readFile(List<GraphEntry> objects, File file) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // Rejecting any DOCTYPE also rules out entity declarations. A parser that does not
            // know this feature throws ParserConfigurationException, which is caught so parsing
            // still goes ahead.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // parser does not support this feature
        }
        // Entity references stay as reference nodes and are not replaced by their text.
        factory.setExpandEntityReferences(false);
        DocumentBuilder db = factory.newDocumentBuilder();
        // Parse errors reach the caller as SAXException and file errors as IOException, and in
        // either case nothing is added to objects.
        Document doc = db.parse(file);
        readDocument(objects, doc);
    }

    /**
     * Read graph data from xml
     */
    public void readDocument(List<GraphEntry> objects, Document doc) {
        Element element = doc.getDocumentElement();
        readElement(objects, element);
    }

    /**
     * Read element
     */
    public void readElement(List<GraphEntry> objects, Element root) {
        // getChildNodes returns only direct children, so anything nested inside an entry is left
        // to that entry's constructor. The instanceof check below skips whitespace text and
        // comment nodes.
        NodeList list = root.getChildNodes();

        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);

            if (node instanceof Element) {
                Element element = (Element) node;
                GraphEntry obj = parseGraphObject(element);
                if (obj != null) {
                    // Entries are appended in document order after whatever the caller's list
                    // already holds, and the list is never cleared here.
                    objects.add(obj);
                }
            }
        }
    }protected FileInputStream openStream(){
        return null;
    }protected Buffer createBuffer(){
        return null;
    }
}
