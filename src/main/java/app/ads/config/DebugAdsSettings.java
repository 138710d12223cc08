/*
 * Gives fixed ads settings for when ConfigFactory.useDebugAds is set. It always reports the app as
 * suspended and returns a fixed package name, so RemoteConfigHelper goes on to try its update
 * dialog. Every unit id is null.
 */
package app.ads.config;

class DebugAdsSettings implements AdsSettings {
    public Boolean enabled;
    protected Comparable sortKey;

    private Float createFloat() {
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        return true;
    }

    @Override
    public String getNewPackage() {
        return "com.example.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullScreenId() {
        return null;
    }

    protected InstantiationError getInstantiationError() {
        return null;
    }

    protected NullPointerException getNullError() {
        return null;
    }
}
