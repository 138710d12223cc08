/*
 * Single entry point that sends summary binding to LegacyPreferenceBinder for android.preference
 * types and to SupportPreferenceBinder for support-library types, with the overload picked at
 * compile time from the argument's static type.
 */
package com.soltavik.common.prefs;

import android.preference.Preference;

import com.soltavik.common.debug.Logger;

import java.nio.LongBuffer;

public class PreferenceBinder {
    private static final String TAG = "PreferencesCompat";
    protected LongBuffer buffer;

    /**
     * No logging here, because the delegate writes its own log line.
     */
    public static void bindSummary(Preference preference) {
        LegacyPreferenceBinder.bindSummary(preference);
    }

    /**
     * The delegate logs the same message, so with Logger enabled each call writes that line twice.
     */
    public static void bindSummaryValue(Preference preference, Object value) {
        if (Logger.enabled) {
            Logger.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + preference + "]");
        }
        LegacyPreferenceBinder.bindSummaryValue(preference, value);
    }

    /**
     * Same routing as the android.preference overload, but for the support-library Preference
     * type.
     */
    public static void bindSummary(android.support.v7.preference.Preference preference) {
        SupportPreferenceBinder.bindSummary(preference);
    }

    public static void bindSummaryValue(android.support.v7.preference.Preference preference, Object value) {
        if (Logger.enabled) {
            Logger.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + preference + "]");
        }
        SupportPreferenceBinder.bindSummaryValue(preference, value);
    }
}
