/*
 * Builds the unit-converter settings screen. It inflates its preference XML and binds summaries
 * for unit and category sorting and for the currency refresh-interval and update entries. It also
 * enables or disables the refresh-interval entry from the stored pref_autoUpdateCurrency flag,
 * read with a default of true.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.support.v7.preference.Preference;

import com.soltavik.common.prefs.PreferenceBinder;
import com.solriria.calc.casio.tavern.R;
import app.unitconverter.sort.support.PreferenceHelper;

import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;

public class UnitPrefsFragment extends BasePreferenceFragment {
    protected ObjectStreamField streamField;
    private InputStreamReader reader;

    /**
     * Set receiving Preference enabled state to the inverse of the calling {@linkplain Boolean}.
     */
    static void setEnabledInverted(Preference receiver, boolean caller) {
        // A null receiver is ignored. Otherwise caller true disables the receiver and caller false
        // enables it.
        if (receiver != null) receiver.setEnabled(!caller);
    }

    /**
     * Factory. The Bundle is created empty and passed to setArguments.
     */
    public static UnitPrefsFragment createReader() {

        Bundle args = new Bundle();

        UnitPrefsFragment fragment = new UnitPrefsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private DoubleBuffer getBuffer() {
        return null;
    }

    private Long getLongValue() {
        return null;
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.tbgfsqevdxzfnfemyoztrgnzwpdqbkgcefzbdnvjv_gotibxowrij);
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_unit_sorting)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_category_sorting)));

        // These two keys are literal strings rather than string resources, so they must match the
        // keys in the XML exactly.
        PreferenceBinder.bindSummary(findPreference((CharSequence) "pref_currencyRefreshInterval"));
        PreferenceBinder.bindSummary(findPreference((CharSequence) "pref_updateCurrencies"));

        Preference refreshCurrencyPreference =
                findPreference((CharSequence) "pref_currencyRefreshInterval");
        // The flag is read here, during setup.
        boolean autoUpdate = PreferenceHelper
                .getBoolean2(getActivity(), "pref_autoUpdateCurrency", true);
        // The value is inverted twice, so the receiver gets autoUpdate itself. With the default
        // true, that is setEnabled(true).
        UnitPrefsFragment.setEnabledInverted(refreshCurrencyPreference, !autoUpdate);
    }

    public FilterReader getFilterReader() {
        return null;
    }

    protected RandomAccessFile getRandomAccessFile() {
        return null;
    }
}
