package app.ads.config;

import android.app.Activity;

/**
 * Where the app's remote configuration is read: the keys are those of AnalyticsEvents.
 */
public interface ConfigProvider {

    /** Starts the provider for the activity: fetches the configuration and applies it. */
    void init(Activity activity);

    /** Fetches the configuration again. */
    void fetchData();

    /** Returns the boolean value of the key. */
    boolean getBoolean(String key);

    /** Returns the text value of the key. */
    String getString(String key);
}
