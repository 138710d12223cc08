/*
 * Settings screen for number formatting. It keeps the grouping separator choices consistent with
 * the chosen decimal separator and shows a sample number built from the current settings.
 * setupPreferences writes defaults, inflates the screen and creates the AppPreferences helper,
 * then runs updateSeparatorOptions, which reads that helper, so the helper must exist first. A
 * click on the decimal-format entry opens DecimalFormatDialog for a fixed sample number.
 */
package app.settings.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.view.View;

import calc.token.NumberToken;
import app.fragments.DecimalFormatDialog;
import app.settings.AppPreferences;
import com.soltavik.common.prefs.PreferenceBinder;
import com.solriria.calc.casio.tavern.R;

import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.PrintStream;

/**
 * Listens to shared preferences so the separator options and the example line follow changes. The
 * listener is registered in setupPreferences and unregistered in onDestroy.
 */
public class FormatFragment extends BasePreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    public ProcessBuilder processBuilder;
    public StringBuilder builder;
    private AppPreferences helper;
    private PrintStream logStream;

    public static FormatFragment newInstance() {
        Bundle args = new Bundle();
        FormatFragment fragment = new FormatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives both grouping lists the same four choices, leaving out the one that would clash with
     * the decimal separator, and moves a clashing stored value to its counterpart. With decimal
     * value "0", the point choice "1" is removed and a stored "1" becomes comma "2"; for any other
     * decimal value, comma "2" is removed and "2" becomes "1". It then rebuilds the example title.
     */
    private void updateSeparatorOptions() {
        ListPreference decimalSeparator = (ListPreference) findPreference(
                getString(R.string.key_pref_decimal_separator));
        ListPreference thousandSeparator = (ListPreference) findPreference(
                getString(R.string.key_pref_thousand_separator));
        ListPreference thousandthSeparator = (ListPreference) findPreference(
                getString(R.string.key_pref_thousandth_separator));
        String decimalSep = decimalSeparator.getValue();

        // A null value, as before any choice is stored, is handled the same as "0".
        if (decimalSep == null || decimalSep.equals("0")) {
            String[] thousandOptions = new String[]{
                    getString(R.string.thousand_sep_none),
                    getString(R.string.thousand_sep_comma),
                    getString(R.string.thousand_sep_space),
                    getString(R.string.thousand_sep_apostrophe)
            };
            String[] values = new String[]{"0", "2", "3", "4"};
            thousandSeparator.setEntries(thousandOptions);
            thousandSeparator.setEntryValues(values);
            // setValue persists the new value, which fires onSharedPreferenceChanged for this key
            // and runs this method again once the listener is registered; the second pass finds no
            // clash and stops.
            if (thousandSeparator.getValue().equals("1")) {
                thousandSeparator.setValue("2");
            }

            thousandthSeparator.setEntries(thousandOptions);
            thousandthSeparator.setEntryValues(values);
            if (thousandthSeparator.getValue().equals("1")) {
                thousandthSeparator.setValue("2");
            }
        } else {
            String[] thousandOptions = new String[]{
                    getString(R.string.thousand_sep_none),
                    getString(R.string.thousand_sep_point),
                    getString(R.string.thousand_sep_space),
                    getString(R.string.thousand_sep_apostrophe)
            };
            String[] values = new String[]{"0", "1", "3", "4"};
            thousandSeparator.setEntries(thousandOptions);
            thousandSeparator.setEntryValues(values);
            if (thousandSeparator.getValue().equals("2")) {
                thousandSeparator.setValue("1");
            }

            thousandthSeparator.setEntries(thousandOptions);
            thousandthSeparator.setEntryValues(values);
            if (thousandthSeparator.getValue().equals("2")) {
                thousandthSeparator.setValue("1");
            }
        }

        PreferenceBinder.bindSummary(thousandSeparator);
        PreferenceBinder.bindSummary(thousandthSeparator);

        // The sample is three digit groups, then the decimal separator, then three more groups
        // joined by the exponent separator. With ',', '.' and null it reads 123,456,789.123456789;
        // with both separators null, each half is 123456789.
        String groupExample = "";
        Character groupSeparator = helper.getGroupSeparator();
        if (groupSeparator != null) {
            groupExample = "123" + groupSeparator
                    + "456" + groupSeparator + "789";
        } else {
            groupExample = groupExample + "123456789";
        }
        groupExample = groupExample + helper.getDecimalSeparator();
        Character exponentSeparator = helper.getExponentSeparator();
        if (exponentSeparator != null) {
            groupExample = groupExample + "123"
                    + exponentSeparator + "456" + exponentSeparator + "789";
        } else {
            groupExample = groupExample + "123456789";
        }
        Preference numberFormatExample = findPreference(getString(R.string.pref_key_number_format_example));
        // A missing example entry is skipped instead of failing.
        if (numberFormatExample != null) {
            numberFormatExample.setTitle(groupExample);
        }
    }

    protected FileWriter createLogWriter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // This matches the registration in setupPreferences and stops callbacks from reaching a
        // fragment that is being destroyed.
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    protected void setupPreferences() {

        //set default value
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_format, false);

        addPreferencesFromResource(R.xml.preferences_format);
        this.helper = new AppPreferences(getContext());
        ListPreference decimalSeparator = (ListPreference) findPreference(
                getString(R.string.key_pref_decimal_separator));
        ListPreference thousandSeparator = (ListPreference) findPreference(
                getString(R.string.key_pref_thousand_separator));
        this.updateSeparatorOptions();
        PreferenceBinder.bindSummary(decimalSeparator);
        PreferenceBinder.bindSummary(thousandSeparator);

        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_precision_fix_mode)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_precision_science_mode)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_precision_eng_mode)));

        // Registered after the first updateSeparatorOptions call, so value corrections made during
        // setup do not call back into this fragment.
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .registerOnSharedPreferenceChangeListener(this);

        findPreference(getString(R.string.pref_key_select_decimal_format_mode)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The fixed sample value gives the dialog a number with both an integer part and a
                // long fractional part to preview.
                NumberToken token = new NumberToken(Double.valueOf(1231.1234567891124));
                DecimalFormatDialog.newInstance(token).show(getFragmentManager(), DecimalFormatDialog.TAG);

                // Returning false leaves the preference's default click handling in place.
                return false;
            }
        });
    }

    public TypeNotPresentException createNotPresent() {
        return null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the three separator keys trigger a rebuild; changes to precision or any other key
        // are ignored here.
        if (getString(R.string.key_pref_decimal_separator).equals(key)
                || getString(R.string.key_pref_thousand_separator).equals(key)
                || getString(R.string.key_pref_thousandth_separator).equals(key)) {
            this.updateSeparatorOptions();
        }
    }

    private Runnable createRefreshTask() {
        return null;
    }

    private FilterOutputStream createOutputStream() {
        return null;
    }
}
