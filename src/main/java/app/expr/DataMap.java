/*
 * String-keyed HashMap whose typed getters convert stored values through their text, so a number
 * saved as 5 or as "5" reads back alike. requireKeys lets a reader check the keys it needs before
 * any getter runs, as Matrix2 does when loading.
 */
package app.expr;

import app.serial.UnknownTokenException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataMap extends HashMap<String, Object> {
    public IllegalMonitorStateException error;

    public DataMap() {
    }

    public DataMap(Map<String, Object> map) {
        super(map);
    }

    public String getString(String theKey) {
        // An absent key gives null, but a key mapped to null gives the text "null".
        if (!hasKey(theKey)) {
            return null;
        } else {
            return String.valueOf(super.get(theKey));
        }
    }

    public void requireKeys(String... keys){
        for(String key : keys){
            if(!hasKey(key)){
                // Stops at the first missing key; the exception carries the whole map.
                throw new UnknownTokenException(this);
            }
        }
    }

    public Integer getInt(String theKey) {
        return Integer.valueOf(String.valueOf(super.get(theKey)));
    }

    public Long getLong(String theKey) {
        return Long.valueOf(String.valueOf(super.get(theKey)));
    }

    public DataMap getMap(String theKey) {
        Object o = super.get(theKey);
        // A plain Map is copied into a new DataMap, so writes to the result do not reach the
        // stored map.
        return (o instanceof DataMap) ? (DataMap) o : new DataMap((Map) o);
    }

    public Boolean getBoolean(String theKey){
        return Boolean.valueOf(String.valueOf(super.get(theKey)));
    }

    public List getList(String key) {
        return (List) super.get(key);
    }

    public List getItems(String theKey) {
        return (List) super.get(theKey);
    }

    public boolean hasKey(String theKey){
        return super.containsKey(theKey);
    }
}
