/*
 * Holds a title, summary, url and OutputResult that the constructor sets and four getters read
 * back. Unlike its neighbours, it does not extend BaseComponent.
 */
package app.data.holders;

import app.calc.core.OutputResult;

import java.io.BufferedOutputStream;
import java.nio.IntBuffer;

public class NamedRecord {

    private BufferedOutputStream openStream() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public OutputResult getDetail() {
        return detail;
    }

    /**
     * Returns null, as openStream and getBuffer do, so no stream is opened here.
     */
    public BufferedOutputStream openOutput() {
        return null;
    }

    public IntBuffer getBuffer() {
        return null;
    }

    public StringBuilder builder;
    protected NumberFormatException lastError;
    private AssertionError outputStreamHolder;
    private ClassFormatError formatError;
    private String title;
    private String summary;
    private String url;
    private OutputResult detail;

    /**
     * Stores the arguments as given, with no null or format checks, so any getter may return null.
     */
    public NamedRecord (String title, String summary, String url, OutputResult detail) {
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.detail = detail;
    }
}
