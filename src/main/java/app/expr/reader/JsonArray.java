package app.expr.reader;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads one JSON array.
 */
public class JsonArray {
    private final JSONArray array;

    JsonArray(JSONArray array) {
        this.array = array;
    }

    /** Returns the number of items. */
    public int length() {
        return array.length();
    }

    /** Returns the object at the index; a non-object throws. */
    public AttributeReader getObject(int index) throws JSONException {
        return new AttributeReader(array.getJSONObject(index));
    }

    /** Returns the text at the index. */
    public String getString(int index) throws JSONException {
        return array.getString(index);
    }
}
