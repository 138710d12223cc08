package com.solriria.calc.casio.tavern.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.classcache.HistoryAdapter;
import app.classcache.HistoryEntry;
import app.history.HistoryFragment;
import app.util.LocaleHelper;

/**
 * The history screen: the saved entries of every mode. Editing one returns it to the caller.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryAdapter.OnItemClickListener {

    /** The extra that holds the entry picked on the screen. */
    public static final String EXTRA_SELECTED_ENTRY = "EXTRA_SELECTED_ENTRY";

    /**
     * Returns the entry that the screen's result holds, or null.
     */
    public static HistoryEntry getSelectedEntry(Intent intent) {
        return intent == null ? null : (HistoryEntry) intent.getSerializableExtra(EXTRA_SELECTED_ENTRY);
    }

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Shows the history list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HistoryFragment.newInstance(), HistoryFragment.FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Finishes with the entry as the result.
     */
    @Override
    public void onItemClick(HistoryEntry entry) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_ENTRY, entry));
        finish();
    }
}
