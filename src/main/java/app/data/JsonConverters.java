package app.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns lists read from JSON into plain string collections.
 */
public class JsonConverters {

    private JsonConverters() {
    }

    /**
     * Returns the text of each item, in order.
     */
    public static ArrayList<String> toStringList(List<?> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (Object item : list) {
            strings.add(String.valueOf(item));
        }
        return strings;
    }

    /**
     * Merges the objects of the list into one map of texts; a later key replaces an earlier one.
     */
    public static HashMap<String, String> toStringMap(List<?> list) {
        HashMap<String, String> strings = new HashMap<>();
        for (Object item : list) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) item).entrySet()) {
                strings.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return strings;
    }
}
