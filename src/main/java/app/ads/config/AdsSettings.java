package app.ads.config;

/**
 * The ad and update settings of the app: whether this build is suspended for a new package, and
 * the ad unit ids of each network.
 */
public interface AdsSettings {

    /** Tells whether this app is suspended in favour of the package of getNewPackage. */
    boolean isAppSuspended();

    /** Returns the package that users of a suspended app are sent to. */
    String getNewPackage();

    /** Returns the banner ad unit id of AdMob. */
    String getAdmobBannerId();

    /** Returns the full-screen ad unit id of AdMob. */
    String getAdmobFullscreenId();

    /** Returns the banner ad unit id of Facebook. */
    String getFbBannerId();

    /** Returns the full-screen ad unit id of Facebook. */
    String getFbFullScreenId();
}
