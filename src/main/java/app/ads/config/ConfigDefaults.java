package app.ads.config;

import java.util.Map;

/**
 * The values of the remote configuration's keys that hold until a fetch gives others.
 */
public interface ConfigDefaults {

    /** Returns the default text of the key. */
    String getString(String key);

    /** Returns the default map of keys to values, which the lookups then read. */
    Map<String, Object> getDefaults();

    /** Returns the default boolean of the key. */
    boolean getBoolean(String key);
}
