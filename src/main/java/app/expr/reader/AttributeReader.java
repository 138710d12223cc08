package app.expr.reader;

import app.expr.DataMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes one JSON object. Its text form is JSON, and it turns into a DataMap whose nested
 * objects are DataMaps and whose arrays are lists.
 */
public class AttributeReader {
    private final JSONObject object;

    /**
     * Parses JSON text; text that is no JSON object throws.
     */
    public AttributeReader(String json) throws JSONException {
        this(new JSONObject(json));
    }

    /**
     * Wraps a map, with its nested maps and lists, as a JSON object.
     */
    public AttributeReader(Map<String, ?> map) {
        this(new JSONObject(map));
    }

    AttributeReader(JSONObject object) {
        this.object = object;
    }

    /** Returns the text at the key; a missing key throws. */
    public String getString(String key) throws JSONException {
        return object.getString(key);
    }

    /** Returns the integer at the key; a missing key or a non-number throws. */
    public int getInt(String key) throws JSONException {
        return object.getInt(key);
    }

    /** Returns the object at the key; a missing key throws. */
    public AttributeReader getChild(String key) throws JSONException {
        return new AttributeReader(object.getJSONObject(key));
    }

    /** Same as getChild. */
    public AttributeReader getObject(String key) throws JSONException {
        return getChild(key);
    }

    /** Returns the array at the key; a missing key throws. */
    public JsonArray getArray(String key) throws JSONException {
        return new JsonArray(object.getJSONArray(key));
    }

    /** Returns the array at the key as a list of plain values, maps and lists. */
    public List<Object> getList(String key) throws JSONException {
        return toList(object.getJSONArray(key));
    }

    /** Returns the keys of the object. */
    public Iterator<String> keys() {
        return object.keys();
    }

    /** Returns the keys of the object as an array. */
    public JsonArray names() {
        JSONArray names = object.names();
        return new JsonArray(names != null ? names : new JSONArray());
    }

    /** Returns the object as a DataMap. */
    public DataMap parse() {
        return toMap(object);
    }

    /** Same as parse. */
    public DataMap toMap() {
        return parse();
    }

    /** Same as parse. */
    public DataMap readMap() {
        return parse();
    }

    /** Returns the JSON text. */
    @Override
    public String toString() {
        return object.toString();
    }

    private static DataMap toMap(JSONObject json) {
        DataMap map = new DataMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.opt(i)));
        }
        return list;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        } else if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
