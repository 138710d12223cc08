/*
 * Holds a list of graph entries, returned as is by getItems. The result has no expression form:
 * getInputs and getOutputs both throw ResourceException.
 */
package app.calc.core;

import engine.error.ResourceException;
import app.expr.Expression;
import app.graph.function.GraphEntry;

import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.util.List;

public class ListResult extends CalcResult {

    private List<GraphEntry> items;

    public ListResult(List<GraphEntry> items) {
        // The list is kept by reference, so later changes the caller makes to it show in getItems.
        this.items = items;
    }

    public List<GraphEntry> getItems() {
        return items;
    }

    @Override
    public Expression getInputs() {
        // This always throws, so callers must read the items rather than ask for expressions.
        throw new ResourceException();
    }

    @Override
    public Expression getOutputs() {
        throw new ResourceException();
    }
	public StreamTokenizer getTokenizer() { return null; }
	public InputStream getStream() { return null; }
	private StringWriter getWriter() { return null; }
	public LineNumberReader getReader() { return null; }

}
