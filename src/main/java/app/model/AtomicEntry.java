package app.model;

import app.expr.reader.AttributeReader;
import org.json.JSONException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * One entry of the "atomic" data that ModelLoader reads: the entry's fields, by their JSON keys.
 */
public class AtomicEntry implements Serializable {
    private final LinkedHashMap<String, String> fields = new LinkedHashMap<>();

    /**
     * Reads every field of the entry as text, in the reader's key order.
     */
    public AtomicEntry(AttributeReader entry) throws JSONException {
        Iterator<String> keys = entry.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            fields.put(key, entry.getString(key));
        }
    }
}
