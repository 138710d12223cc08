/*
 * Builds the calculator settings screen from an XML preference resource. setupPreferences writes
 * the resource's default values first and then inflates it. It binds summaries for the
 * division-sign and keyboard-style entries and passes five keyboard-button list preferences
 * through setupListPreference. That helper attaches a listener that titles each list with its
 * chosen entry, runs every entry through HtmlHelper.toSpanned, and then calls the listener once
 * with the stored value.
 */
package app.settings.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.common.prefs.PreferenceBinder;
import com.solriria.calc.casio.tavern.R;
import app.util.HtmlHelper;

import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;

public class CalculatorPrefsFragment extends BasePreferenceFragment {
    private ObjectStreamField streamField;
    private FilterInputStream inputStream;
    private ObjectInputStream objectStream;

    /**
     * Factory. The Bundle is created empty and passed to setArguments before the fragment is returned.
     */
    public static CalculatorPrefsFragment createReader() {

        Bundle args = new Bundle();

        CalculatorPrefsFragment fragment = new CalculatorPrefsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private UnknownError getFailure() {
        return null;
    }

    /**
     * A null preference is skipped. An exception thrown outside the inner try is swallowed with no
     * output. Failures inside it, such as a ClassCastException when the preference is not a
     * ListPreference, are printed, and the listener stays attached.
     */
    private void setupListPreference(Preference preference) {
        if (preference != null) {
            try {
                // Shows the selected entry of the list as its title, the key's current command
                final Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        String stringValue = newValue.toString();

                        ListPreference listPreference = (ListPreference) preference;
                        // findIndexOfValue returns -1 when the value is not among the list's
                        // values, for example a stored value the list no longer offers, so the
                        // title is cleared instead of indexing out of range.
                        int prefIndex = listPreference.findIndexOfValue(stringValue);
                        if (prefIndex >= 0) {
                            preference.setTitle(listPreference.getEntries()[prefIndex]);
                        } else {
                            preference.setTitle(null);
                        }


                        // Returning true lets the new value be stored. This listener only touches
                        // the title.
                        return true;
                    }
                };
                preference.setOnPreferenceChangeListener(listener);

                try {
                    // The entries array is rewritten in place and set back before the manual
                    // listener call, so the listener's getEntries lookup gives converted text for
                    // the first title too.
                    CharSequence[] buttonTitles = ((ListPreference) preference).getEntries();
                    for (int i1 = 0; i1 < buttonTitles.length; i1++) {
                        buttonTitles[i1] = HtmlHelper.toSpanned(buttonTitles[i1]);
                    }
                    ((ListPreference) preference).setEntries(buttonTitles);
                    // The listener is called once by hand with the stored value so the title is
                    // right on first display. A missing key is read as "".
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());
                    listener.onPreferenceChange(preference,
                            prefs.getString(preference.getKey(), ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void setupPreferences() {
        // With readAgain false, setDefaultValues writes the XML defaults only if they were never
        // applied, which leaves user choices alone. It runs before the list preferences read their
        // stored values.
        PreferenceManager.setDefaultValues(getContext(), R.xml.tzagbnjdsbjw_ztmmiejqegzemltvwyotzrjldwz_pxmxtg_jpfoj, false);
        addPreferencesFromResource(R.xml.tzagbnjdsbjw_ztmmiejqegzemltvwyotzrjldwz_pxmxtg_jpfoj);
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_division_sign)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_keyboard_style)));
        setupListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_fact_button)));
        setupListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mplus_button)));
        setupListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mminus_button)));
        setupListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mc_button)));
        setupListPreference(findPreference(getString(R.string.pref_key_simple_keyboard_mr_button)));
    }

    protected InterruptedException getInterruptedError() {
        return null;
    }
}
