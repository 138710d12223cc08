/*
 * Keeps an android.support.v7.preference Preference's summary in step with its value. bindSummary
 * installs the shared listener if the preference has none, then primes it with the string saved
 * under the preference's key in the default SharedPreferences; bindSummaryValue only pushes a
 * caller-given value through the listener. The listener shows a ListPreference's matching entry,
 * an EditTextPreference's new text, or any other value's string form. Null preferences are
 * ignored, calls are logged when Logger is enabled, and exceptions are printed instead of
 * propagated.
 */
package com.soltavik.common.prefs;

import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.common.debug.Logger;

import java.io.FileReader;

public class SupportPreferenceBinder {
    private static final String TAG = "PreferencesCompat";
    // Shows the current value of a preference as its summary.
    private static final Preference.OnPreferenceChangeListener summaryListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            CharSequence summary = null;
            // A null newValue throws NullPointerException here, which both entry points catch and
            // print.
            String stringValue = newValue.toString();
            int index = -1;
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                index = listPreference.findIndexOfValue(stringValue);
                // Index -1 for an unknown value gives a null summary; e.g. values {"1","2"} with
                // entries {"One","Two"} and newValue "2" give index 1 and summary "Two".
                summary = index >= 0 ? listPreference.getEntries()[index] : null;
            } else if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                // The early return means the preference.setSummary(summary) call below never runs for this
                // type.
                editTextPreference.setSummary(stringValue);
                return true;
            } else {
                summary = stringValue;
            }
            // Reached by ListPreference and by every type other than EditTextPreference.
            preference.setSummary(summary);
            // True lets the framework store the new value.
            return true;
        }
    };
    public FileReader reader;

    public static void bindSummary(Preference preference) {
        if (Logger.enabled) {
            Logger.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + preference + "]");
        }
        if (preference != null) {
            // summaryListener is attached only when no change listener is set.
            if (preference.getOnPreferenceChangeListener() == null) {
                preference.setOnPreferenceChangeListener(summaryListener);
            }
            try {
                // Reads an empty string when the key is absent; a non-string stored value makes
                // getString throw ClassCastException, which is printed and leaves the summary
                // unchanged.
                summaryListener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates only the summary: value is neither stored nor compared with the saved preference,
     * and the listener is not attached.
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
}
