/*
 * Answers config reads from fixed switch tables with no network work. Because init and fetchData
 * do nothing, the answers never change.
 */
package app.ads.config;

import android.app.Activity;

import java.io.PrintStream;
import java.math.BigInteger;

public class LocalConfigProvider implements ConfigProvider {
    public BigInteger bigNumber;
    public PrintStream logStream;
    private DefaultAdsSettings defaults = new DefaultAdsSettings();

    private IllegalAccessException getAccessError() {
        return null;
    }

    @Override
    public void init(Activity activity) {
        /* no-op */
    }

    @Override
    public void fetchData() {
        /* no-op */
    }

    @Override
    public boolean getBoolean(String key) {
        // Only the exit and banner flags are true; the start flag and every other key give false.
        // A null key throws NullPointerException, as a switch on a String does.
        switch (key) {
            case AnalyticsEvents.SHOW_ADS_ON_START:
                return false;

            case AnalyticsEvents.SHOW_ADS_ON_EXIT:
            case AnalyticsEvents.IS_SHOW_BANNER:
                return true;
        }

        return false;
    }

    @Override
    public String getString(String key) {
        switch (key) {
            case AnalyticsEvents.FB_UNIT_ID_BIG_BANNER:
            case AnalyticsEvents.FB_UNIT_ID_BANNER:
            case AnalyticsEvents.FB_UNIT_ID_FULL_SCREEN:
                // Returns the four-letter text, not a null reference, so a caller checking for
                // null or empty sees a non-empty id.
                return "null";
            case AnalyticsEvents.ADS_NETWORK:
                return "admob";
            default:
                return null;
        }

    }

}
