/*
 * Builds the editor settings screen. It inflates the editor preference XML, binds summaries for
 * font size and tab size, and makes the "change_theme" entry open EditorThemeActivity when
 * clicked, with the current theme's title from EditorSettings as its summary.
 */
package app.settings.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.Preference;

import com.soltavik.common.prefs.PreferenceBinder;
import com.jecelyin.editor.v2.EditorSettings;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.programming.EditorThemeActivity;

public class EditorPrefsFragment extends BasePreferenceFragment {

    public Error lastError;
    protected IllegalAccessError pendingError;

    /**
     * Returns a fragment whose argument Bundle is empty.
     */
    public static EditorPrefsFragment newInstance() {

        Bundle args = new Bundle();

        EditorPrefsFragment fragment = new EditorPrefsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.preference_editor);

        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_font_size)));
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_tab_size)));

        // The XML must define a preference keyed "change_theme". If it does not, themePref is null
        // and the next line throws.
        Preference themePref = findPreference((CharSequence) "change_theme");
        themePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), EditorThemeActivity.class);
                getActivity().startActivity(intent);
                // Returning true reports the click as handled.
                return true;
            }
        });
        themePref.setSummary(EditorSettings.getInstance(getContext()).getTheme().getTitle());
    }

    public IllegalThreadStateException getThreadStateError() {
        return null;
    }

    public Iterable getIterable() {
        return null;
    }

    public Error getError() {
        return null;
    }
}
