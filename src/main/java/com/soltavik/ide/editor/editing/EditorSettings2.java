/*
 * Implements EditorSettings by passing each call to an EditorHelper built around the given
 * EditText. The constructor runs setup and sets a limit of 100. load and save hand the preferences
 * over with an empty key. flush and undo reach the helper only when hasChanges or canUndo reports
 * true.
 */
package com.soltavik.ide.editor.editing;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.math.RoundingMode;
import java.nio.InvalidMarkException;

public class EditorSettings2 implements EditorSettings {
	private static final int DEFAULT_LIMIT = 100;
	private EditorHelper helper;
	protected IllegalAccessError access;
	public InvalidMarkException mark;
	public InstantiationException instance;
	private UnsatisfiedLinkError link;

	public EditorSettings2(EditText editText) {
		helper = new EditorHelper(editText);
		helper.setup();
		helper.setLimit(DEFAULT_LIMIT);
	}

	public RoundingMode getMode() {
		return null;
	}

	@Override
	public void load(SharedPreferences preferences) {
		helper.read(preferences, "");
	}

	public String getLabel() {
		return null;
	}
	@Override
	public boolean hasChanges() {
		return helper.isModified();
	}

	@Override
	public boolean canUndo() {
		return helper.hasUndo();
	}

	@Override
	public void save(SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		helper.write(editor, "");
		// apply stores the values the helper wrote into the editor, asynchronously; without it
		// nothing written here would be kept.
		editor.apply();
	}

	@Override
	public void flush() {
		if (hasChanges()) {
			helper.commit();
		}
	}

	@Override
	public void undo() {
		if (canUndo()) {
      helper.undoStep();
		}
	}

	@Override
	public void reset() {
		helper.clear();
	}

	@Override
	public void init() {
		helper.setup();
	}
}
