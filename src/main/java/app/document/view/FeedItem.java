/*
 * Serializable holder for one feed entry, with title, link, description and file name each stored
 * as a nullable String with a getter and setter. The string constants name these four properties.
 * The three-argument constructor leaves fileName null, so it must be set separately. The buffer,
 * mathHelper and error fields are not part of that data, and getBuffer and getError return null.
 */
package app.document.view;

import java.io.PrintStream;
import java.io.Serializable;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public class FeedItem implements Serializable {
    public static final String FILE_NAME = "fileName";
    public static final String TITLE = "title";
    public static final String LINK = "link";
    public static final String DESC = "desc";

    private String fileName;
    private String title;
    private String link;
    private String desc;

    /**
     * Leaves every field null, for callers that fill the item through its setters.
     */
    public FeedItem() {
        super();
    }

    public ShortBuffer buffer;
    protected Math mathHelper;
    public IllegalArgumentException error;

    public FeedItem(String title, String link, String desc) {
        super();
        this.title = title;
        this.link = link;
        this.desc = desc;
    }

    private PrintStream getLog() { return null; }

    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return this.link;
    }
    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return this.desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFileName() {
        return this.fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public LongBuffer getBuffer() { return null; }

    protected UnknownError getError() { return null; }
}
