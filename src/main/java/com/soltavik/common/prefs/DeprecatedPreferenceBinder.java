/*
 * Keeps an android.preference Preference's summary showing its current value. bindSummary installs
 * one shared stateless listener on the preference, then calls it once with the string stored under
 * the preference's key in the default SharedPreferences, so the summary is correct before the user
 * changes anything. The listener turns a ListPreference value into its display entry and shows
 * other values as plain text. This variant always replaces an existing change listener and
 * discards any exception without logging.
 */
package com.soltavik.common.prefs;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.math.RoundingMode;

@Deprecated
public class DeprecatedPreferenceBinder {
    // Shows the current value of a preference as its summary; ringtone preferences are left unchanged.
    private static final Preference.OnPreferenceChangeListener summaryListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            CharSequence summary = null;
            // A null newValue throws NullPointerException here; when called from bindSummary that
            // exception is caught and ignored.
            String stringValue = newValue.toString();
            int index = -1;
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                index = listPreference.findIndexOfValue(stringValue);
                // findIndexOfValue gives -1 for an unknown value, which leaves a null summary;
                // e.g. values {"a","b"} with entries {"Alpha","Beta"} and newValue "b" give index
                // 1 and summary "Beta".
                summary = index >= 0 ? listPreference.getEntries()[index] : null;
            } else if (preference instanceof RingtonePreference) {
                return true;
            } else {
                // Tested only after ListPreference and RingtonePreference. The summary comes from
                // newValue, and the early return skips setSummary.
                if (preference instanceof EditTextPreference) {
                    EditTextPreference editTextPreference = (EditTextPreference) preference;
                    editTextPreference.setSummary(stringValue);
                    return true;
                }
                summary = stringValue;
            }
            preference.setSummary(summary);
            // Returning true tells the framework to store the new value.
            return true;
        }
    };
    public CharArrayReader reader;
    protected StrictMath math;
    private android.support.v7.app.AppCompatDelegate appHelper;
    private ExceptionInInitializerError initError;
    protected RoundingMode rounding;

    public static void bindSummary(Preference preference) {
        // A null preference is ignored.
        if (preference != null) {
            // Replaces any change listener the preference already has.
            preference.setOnPreferenceChangeListener(summaryListener);
            try {
                // getString falls back to an empty string when the key is absent and throws
                // ClassCastException when it holds a non-string value; the empty catch then leaves
                // the summary as it was.
                summaryListener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
            } catch (Exception e) {
            }
        }
    }

    private FileReader fileReader() {
        return null;
    }

    public ObjectInputStream stream() {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexError() {
        return null;
    }

    private NullPointerException nullError() {
        return null;
    }
}
