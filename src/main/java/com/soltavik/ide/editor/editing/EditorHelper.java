package com.soltavik.ide.editor.editing;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Records the edits of a text field, each as the text it replaced and the text it put at its
 * place, so that they can be undone and done again.
 */
public class EditorHelper {
    private final EditText editText;
    private final ArrayList<Edit> history = new ArrayList<>();
    /** The number of recorded edits that are done; those after it were undone. */
    private int position;
    private int limit = Integer.MAX_VALUE;
    private boolean replaying;
    private CharSequence before;
    private TextWatcher watcher;

    public EditorHelper(EditText editText) {
        this.editText = editText;
    }

    /**
     * Starts recording the field's edits; a second call changes nothing.
     */
    public void setup() {
        if (watcher != null) {
            return;
        }
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.subSequence(start, start + count).toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!replaying) {
                    record(new Edit(start, EditorHelper.this.before, s.subSequence(start, start + count).toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
    }

    /**
     * Keeps at most the given number of edits, the oldest done one dropped first; with none done,
     * the last undone one, so the rest can still be done again in turn.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        trim();
    }

    private void record(Edit edit) {
        while (history.size() > position) {
            history.remove(history.size() - 1);
        }
        history.add(edit);
        position++;
        trim();
    }

    private void trim() {
        while (history.size() > limit) {
            history.remove(position > 0 ? 0 : history.size() - 1);
            position = Math.max(0, position - 1);
        }
    }

    /**
     * Tells whether undone edits wait to be done again.
     */
    public boolean isModified() {
        return position < history.size();
    }

    /**
     * Tells whether there is an edit to undo.
     */
    public boolean hasUndo() {
        return position > 0;
    }

    /**
     * Does the next undone edit again.
     */
    public void commit() {
        if (isModified()) {
            Edit edit = history.get(position++);
            replace(edit.start, edit.before.length(), edit.after);
        }
    }

    /**
     * Undoes the last edit.
     */
    public void undoStep() {
        if (hasUndo()) {
            Edit edit = history.get(--position);
            replace(edit.start, edit.after.length(), edit.before);
        }
    }

    private void replace(int start, int length, CharSequence text) {
        replaying = true;
        editText.getText().replace(start, start + length, text);
        editText.setSelection(start + text.length());
        replaying = false;
    }

    /**
     * Forgets the history.
     */
    public void clear() {
        history.clear();
        position = 0;
    }

    /**
     * Stores the history under the key prefix, with the text's hash that it belongs to.
     */
    public void write(SharedPreferences.Editor editor, String prefix) {
        editor.putInt(prefix + "hash", editText.getText().toString().hashCode());
        editor.putInt(prefix + "position", position);
        editor.putInt(prefix + "size", history.size());
        for (int i = 0; i < history.size(); i++) {
            Edit edit = history.get(i);
            editor.putInt(prefix + i + ".start", edit.start);
            editor.putString(prefix + i + ".before", edit.before);
            editor.putString(prefix + i + ".after", edit.after);
        }
    }

    /**
     * Restores the history stored under the key prefix, where it belongs to the field's text.
     */
    public void read(SharedPreferences preferences, String prefix) {
        if (preferences.getInt(prefix + "hash", 0) != editText.getText().toString().hashCode()) {
            return;
        }
        clear();
        int size = preferences.getInt(prefix + "size", 0);
        for (int i = 0; i < size; i++) {
            history.add(new Edit(preferences.getInt(prefix + i + ".start", 0),
                    preferences.getString(prefix + i + ".before", ""),
                    preferences.getString(prefix + i + ".after", "")));
        }
        position = Math.min(size, preferences.getInt(prefix + "position", 0));
    }

    /**
     * One edit: at start, the text before was replaced by after.
     */
    private static class Edit {
        final int start;
        final String before;
        final String after;

        Edit(int start, CharSequence before, String after) {
            this.start = start;
            this.before = before.toString();
            this.after = after;
        }
    }
}
