package com.solriria.calc.casio.tavern.history;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import app.classcache.HistoryEntry;

/**
 * The history screen; as it stands it only starts.
 */
public class HistoryActivity extends AppCompatActivity {

    /** The extra that holds the entry picked on the screen. */
    public static final String EXTRA_SELECTED_ENTRY = "EXTRA_SELECTED_ENTRY";

    /**
     * Returns the entry that the screen's result holds, or null.
     */
    public static HistoryEntry getSelectedEntry(Intent intent) {
        return intent == null ? null : (HistoryEntry) intent.getSerializableExtra(EXTRA_SELECTED_ENTRY);
    }
}
