/*
 * Supplies fallback values for the remote config keys in a map and answers typed reads from that
 * same map. The map starts empty, so getString and getBoolean return only null or false until
 * getDefaults has run. RemoteConfigHelper calls getDefaults in its constructor for that reason.
 */
package app.ads.config;

import java.io.FilterWriter;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

class DefaultRemoteConfig implements ConfigDefaults {

    private BigInteger bigInt;
    private HashMap<String, Object> values = new HashMap<>();

    @Override
    public String getString(String key) {
        // Only keys holding a String may be read here, because a Boolean entry would fail the
        // cast.
        return values.containsKey(key) ? (String) values.get(key) : null;
    }

    @Override
    public Map<String, Object> getDefaults() {
        // Each call replaces the map, and the returned map is the same object that later reads
        // use.
        values = new HashMap<>();

        values.put(AnalyticsEvents.IS_APP_SUSPENDED, false);
        values.put(AnalyticsEvents.NEW_PACKAGE, "");
        values.put(AnalyticsEvents.SHOW_ADS_ON_EXIT, true);
        values.put(AnalyticsEvents.SHOW_ADS_ON_START, false);
        values.put(AnalyticsEvents.SHOW_ADS_ON_SPLASH_SCREEN, false);
        values.put(AnalyticsEvents.IS_SHOW_BANNER, true);
        values.put(AnalyticsEvents.ADS_NETWORK, "admob");
        values.put(AnalyticsEvents.SHOW_BANNER_TOP_DISPLAY,false);
        values.put(AnalyticsEvents.ADMOB_UNIT_ID_BANNER, "");
        values.put(AnalyticsEvents.ADMOB_UNIT_ID_BIG_BANNER, "");
        values.put(AnalyticsEvents.ADMOB_UNIT_ID_FULLSCREEN, "");
        values.put(AnalyticsEvents.FB_UNIT_ID_BANNER, "");
        values.put(AnalyticsEvents.FB_UNIT_ID_BIG_BANNER, "");
        values.put(AnalyticsEvents.FB_UNIT_ID_FULL_SCREEN, "");
        values.put(AnalyticsEvents.ENABLE_GRAPH, true);
        values.put(AnalyticsEvents.RESERVED_FLAG,false);
        values.put(AnalyticsEvents.RESERVED_STRING,"");

        return values;
    }

    @Override
    public boolean getBoolean(String key) {
        // Reads go through the text form, so Boolean true and the String "true" in any case give
        // true. An empty string or a missing key gives false.
        return values.containsKey(key) ? Boolean.valueOf(String.valueOf(values.get(key))) : false;
    }

    protected AbstractMethodError createError() {
        return null;
    }

    public FilterWriter getWriter() {
        return null;
    }
}
