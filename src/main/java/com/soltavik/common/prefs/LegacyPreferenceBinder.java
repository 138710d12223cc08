/*
 * Binds an android.preference Preference's summary to its value through one shared stateless
 * listener. bindSummary attaches the listener only if the preference has none, then runs it once
 * with the value stored in the default SharedPreferences; bindSummaryValue runs it with a value
 * supplied by the caller and leaves the listener alone. In the listener a ListPreference shows the
 * entry that matches the value, and any other type shows the value's string form. Both entry
 * points ignore a null preference, log through Logger when it is enabled, and print exceptions
 * instead of rethrowing them.
 */
package com.soltavik.common.prefs;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.soltavik.common.debug.Logger;

import java.io.CharArrayReader;
import java.io.OutputStreamWriter;

public class LegacyPreferenceBinder {
    /**
     * The same tag string is used by PreferenceBinder and SupportPreferenceBinder, so their log
     * lines share one filter.
     */
    private static final String TAG = "PreferencesCompat";
    // Shows the current value of a preference as its summary.
    private static final Preference.OnPreferenceChangeListener summaryListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            CharSequence summary = null;
            String stringValue = newValue.toString();
            int index = -1;
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                index = listPreference.findIndexOfValue(stringValue);
                // An unmatched value leaves a null summary, which clears what was shown.
                summary = index >= 0 ? listPreference.getEntries()[index] : null;
            } else if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // Uses newValue, since the text is not yet stored. The early return skips
                // the setSummary call below.
                editTextPreference.setSummary(stringValue);
                return true;
            } else {
                summary = stringValue;
            }
            preference.setSummary(summary);
            // True lets the framework store the new value.
            return true;
        }
    };
    protected UnsupportedOperationException unsupported;
    protected ThreadLocal local;
    public OutputStreamWriter writer;

    public static void bindSummary(Preference preference) {
        if (Logger.enabled) {
            Logger.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + preference + "]");
        }
        if (preference != null) {
            // An existing listener is kept, so such a preference gets its summary only from the
            // initial call below and it will not follow later changes.
            if (preference.getOnPreferenceChangeListener() == null) {
                preference.setOnPreferenceChangeListener(summaryListener);
            }
            try {
                // getString throws ClassCastException if the key holds a non-string value; the
                // catch prints it and the summary stays unchanged.
                summaryListener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the summary from value without storing it or attaching the listener; a null value
     * throws NullPointerException inside the listener, which is caught and printed.
     */
    public static void bindSummaryValue(Preference preference, Object value) {
        if (Logger.enabled) {
            Logger.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + preference + "]");
        }
        if (preference != null) {
            try {
                summaryListener.onPreferenceChange(preference, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private CharArrayReader createReader() {
        return null;
    }

    public IllegalMonitorStateException monitorError() {
        return null;
    }
}
