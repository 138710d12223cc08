/*
 * Reads each ads setting from the ConfigProvider given at construction, one key per getter, so the
 * answers follow whichever provider is passed in. With RemoteConfigHelper, reads hit the fallback
 * map until init runs and the remote values afterwards. With LocalConfigProvider, getAdmobBannerId
 * gives null and getFbBannerId gives the text "null".
 */
package app.ads.config;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.nio.LongBuffer;

public class RemoteAdsSettings implements AdsSettings {
    public ExceptionInInitializerError initError;
    public ByteArrayOutputStream buffer;
    public FilterOutputStream output;
    private LongBuffer counterBuffer;
    private ConfigProvider config;

    /**
     * The provider is kept as given; a null one throws NullPointerException on the first getter
     * call.
     */
    public RemoteAdsSettings(ConfigProvider config) {
        this.config = config;
    }

    private Runtime currentRuntime() {
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        return config.getBoolean(AnalyticsEvents.IS_APP_SUSPENDED);
    }

    @Override
    public String getNewPackage() {
        return config.getString(AnalyticsEvents.NEW_PACKAGE);
    }

    @Override
    public String getAdmobBannerId() {
        return config.getString(AnalyticsEvents.ADMOB_UNIT_ID_BANNER);
    }

    @Override
    public String getAdmobFullscreenId() {
        return config.getString(AnalyticsEvents.ADMOB_UNIT_ID_FULLSCREEN);
    }

    @Override
    public String getFbBannerId() {
        return config.getString(AnalyticsEvents.FB_UNIT_ID_BANNER);
    }

    @Override
    public String getFbFullScreenId() {
        return config.getString(AnalyticsEvents.FB_UNIT_ID_FULL_SCREEN);
    }

    protected ProcessBuilder createProcessBuilder() {
        return null;
    }

    public LongBuffer getCounterBuffer() {
        return null;
    }

    public IllegalArgumentException getArgumentError() {
        return null;
    }
}
