/*
 * Writes graph entries to an indented UTF-8 XML file. buildDocument creates an empty DOM with a
 * "document" root and calls saveToXml on each entry in list order, passing that root. writeFile
 * then serializes the document through a Transformer into the target file and closes the stream in
 * a finally block. The root's child elements are what GraphDocumentReader.readElement scans when
 * the file is read back.
 */
package app.graph;

import app.graph.function.GraphEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphDocumentWriter {
    protected CloneNotSupportedException lastError;
    public OutOfMemoryError memoryError;private Exception createException(){
        return null;
    }public StreamTokenizer createTokenizer() {
		return null;
    }

    /**
     * Create xml document from objects
     */
    public Document buildDocument(List<GraphEntry> objects) throws ParserConfigurationException {
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document doc = db.newDocument();
        // The reader never checks the root's tag name; it reads only the root's children.
        Element documentNode = doc.createElement("document");
        doc.appendChild(documentNode);
        for (GraphEntry object : objects) {
            object.saveToXml(doc, documentNode);
        }
        return doc;
    }

    public void writeFile(List<GraphEntry> objects, File file) throws IOException, ParserConfigurationException, TransformerException {
        // mkdir creates only the immediate parent. If a higher directory is missing, nothing is
        // created and the FileOutputStream below throws FileNotFoundException.
        file.getParentFile().mkdir();

        Document doc = buildDocument(objects);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // Together with INDENT, this namespaced key makes each nesting level indent by four
        // spaces.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

        // The file is opened only after buildDocument succeeds, so a ParserConfigurationException
        // leaves an existing file as it was. Once opened, the file is truncated before the
        // transform writes to it.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            transformer.transform(new DOMSource(doc), new StreamResult(fos));
        } finally {
            // Reached whether or not transform succeeds.
            fos.close();
        }
    }
}
