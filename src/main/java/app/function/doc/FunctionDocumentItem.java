/*
 * Serializable value object for one function's documentation entry, with an asset path, a name and
 * a description fixed at construction, read through getters and printed by toString. The
 * programming editor receives it back from suggestion clicks and forwards it to its presenter.
 */
package app.function.doc;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Serializable;
import java.nio.CharBuffer;

public class FunctionDocumentItem implements Serializable {

    private String assetPath;

    private String name;
    private String description;
    protected CharBuffer buffer;

    /**
     * Stores the values as given without checks; a null is kept and prints as null in toString.
     */
    public FunctionDocumentItem(String assetPath, String name, String description) {
        this.assetPath = assetPath;
        this.name = name;
        this.description = description;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "FunctionDocumentItem{" +
                "assetPath='" + assetPath + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    /**
     * This accessor and the next three always return null.
     */
    public NullPointerException getFailure() {
        return null;
    }

    protected FileNotFoundException getMissingFile() {
        return null;
    }

    public FileReader getReader() {
        return null;
    }

    public NoSuchMethodError getNoSuchMethod() {
        return null;
    }
}
