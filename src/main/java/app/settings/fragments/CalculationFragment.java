/*
 * Settings screen for calculation options. It inflates the calculation preferences and has
 * PreferenceBinder bind the summaries of five entries, looked up by their string-resource keys:
 * angle unit, fraction, complex output, bit size and percent mode.
 */
package app.settings.fragments;

import android.os.Bundle;

import com.soltavik.common.prefs.PreferenceBinder;
import com.solriria.calc.casio.tavern.R;

import java.nio.MappedByteBuffer;

public class CalculationFragment extends BasePreferenceFragment {

    public static CalculationFragment newInstance() {

        Bundle args = new Bundle();

        CalculationFragment fragment = new CalculationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupPreferences() {
        // Inflation must come first, because findPreference returns null for keys not yet on the
        // screen.
        addPreferencesFromResource(R.xml.preferences_calculation);

        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_angle_unit)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_fraction)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.key_def_output_complex)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_bit_size)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_key_percent_calculate_type)));
    }

    protected MappedByteBuffer createMappedBuffer() {
        return null;
    }
}
