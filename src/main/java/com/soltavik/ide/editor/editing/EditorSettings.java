package com.soltavik.ide.editor.editing;

import android.content.SharedPreferences;

/**
 * The edit history of one editor: kept across starts in the preferences, stepped back and
 * forth.
 */
public interface EditorSettings {
    /** Restores the history from the preferences. */
    void load(SharedPreferences preferences);

    /** Stores the history in the preferences. */
    void save(SharedPreferences preferences);

    /** Tells whether undone edits wait to be done again. */
    boolean hasChanges();

    /** Tells whether there is an edit to undo. */
    boolean canUndo();

    /** Does the next undone edit again. */
    void flush();

    /** Undoes the last edit. */
    void undo();

    /** Forgets the history. */
    void reset();

    /** Starts recording the editor's edits. */
    void init();
}
