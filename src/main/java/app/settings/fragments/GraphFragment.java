/*
 * Settings screen for graphs. It inflates the graph preferences and binds the coordinate entry's
 * summary. It also attaches a click handler that deletes all saved graph files through
 * GraphListFragment and confirms with a short toast.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.widget.Toast;

import app.graph.GraphListFragment;
import com.soltavik.common.prefs.PreferenceBinder;
import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.R;

import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;

public class GraphFragment extends BasePreferenceFragment {
    protected ClassCircularityError cycleError;
    public FilterWriter writer;
    public TypeNotPresentException pendingError;

    public static GraphFragment newInstance() {
        Bundle args = new Bundle();
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupPreferences() {
        addPreferencesFromResource(R.xml.preferences_graph);

        //coordinate
        PreferenceBinder.bindSummary(findPreference(getString(R.string.pref_graph_coordinate)));

        // This key is a literal string rather than a resource lookup, so it must match the key in
        // the graph preferences XML, or findPreference returns null here.
        findPreference("pref_key_clear_all_graph_workspaces").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                GraphListFragment.deleteGraphFiles(getContext());
                DialogHelper.showToast(getContext(), R.string.cleared, Toast.LENGTH_SHORT);
                // Deletion runs directly in the click handler without a confirmation step;
                // returning false keeps the default click handling.
                return false;
            }
        });
    }

    public Runtime createRuntime() {
        return null;
    }

    public ByteArrayOutputStream createBuffer() {
        return null;
    }

}
