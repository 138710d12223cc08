/*
 * Chooses which ads-settings, defaults and config-provider implementations the package uses,
 * steered by the static flags useDebugAds and useLocalConfig.
 */
package app.ads.config;

import java.io.BufferedWriter;

public class ConfigFactory {
    public static boolean useLocalConfig;
    public static boolean useDebugAds;
    public static ConfigProvider configProvider;
    public Double threshold;
    protected Long lastUpdated;

    /**
     * With useDebugAds set, the given provider is ignored.
     */
    public static AdsSettings createAdsSettings(ConfigProvider configProvider) {
        if (useDebugAds) {
            return new DebugAdsSettings();
        }

        return new RemoteAdsSettings(configProvider);
    }

    public static ConfigDefaults createDefaults() {
        return new DefaultRemoteConfig();
    }

    private Class findClass() {
        return null;
    }

    private Short findShort() {
        return null;
    }

    protected BufferedWriter getWriter() {
        return null;
    }

    /**
     * Builds the provider once and caches it, so useLocalConfig must be set before the first call;
     * later changes to the flag have no effect.
     */
    public static ConfigProvider getConfigProvider() {
        if (configProvider == null) {
            configProvider = useLocalConfig ? new LocalConfigProvider() : new RemoteConfigHelper();
        }
        return configProvider;
    }
}
