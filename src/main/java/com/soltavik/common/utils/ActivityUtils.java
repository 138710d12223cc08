package com.soltavik.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import billing.util.IabHelper;

/**
 * State checks of the maker's common library: the purchase state and the state of the host.
 */
public final class ActivityUtils {
    /** The SKU of the upgrade, the one in-app product. */
    public static final String PREMIUM_SKU = "premium_upgrade";

    private ActivityUtils() {
    }

    /**
     * Tells whether the upgrade has been bought: the billing service's inventory holds it.
     */
    public static boolean isPremium(Context context) {
        return IabHelper.queryInventory(context).hasPurchase(PREMIUM_SKU);
    }

    /**
     * Same as isPremium, under the name some callers use.
     */
    public static boolean isProVersion(Context context) {
        return isPremium(context);
    }

    /**
     * Same as isPremium, under the name some callers use.
     */
    public static boolean isPremiumUser(Context context) {
        return isPremium(context);
    }

    /**
     * Tells whether a paid-only feature, such as a chosen key sound, is open to the user.
     */
    public static boolean isSupported(Activity activity) {
        return isPremium(activity);
    }

    /**
     * Tells whether the context is there and, for an activity, not finishing.
     */
    public static boolean isActive(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    /**
     * Tells whether an activity is gone or finishing, so no dialog may be shown on it.
     */
    public static boolean isRestricted(Activity activity) {
        return !isActive(activity);
    }

    /**
     * Tells whether the screen is a tablet's: 600 dp or more on its shortest side.
     */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
