package com.soltavik.ide.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.jecelyin.editor.v2.EditorPreferences;
import com.soltavik.ide.editor.theme.model.EditorTheme;

/**
 * A code editor field drawn in an editor theme: the stored theme unless one is set.
 */
public class CodeEditorView extends MultiAutoCompleteTextView {
    private EditorTheme theme;
    private int initLineNumber = 1;

    public CodeEditorView(Context context) {
        super(context);
        applyStoredTheme();
    }

    public CodeEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStoredTheme();
    }

    public CodeEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStoredTheme();
    }

    private void applyStoredTheme() {
        EditorTheme stored = getEditorTheme();
        if (stored != null) {
            setTheme(stored);
        }
    }

    /**
     * Sets the number that the first line counts as.
     */
    public void setInitLineNumber(int number) {
        initLineNumber = number;
    }

    /**
     * Returns the theme set on this editor, else the stored one.
     */
    public EditorTheme getEditorTheme() {
        return theme != null ? theme : EditorPreferences.getInstance(getContext()).getEditorTheme();
    }

    /**
     * Draws the editor in the theme's text and background colours.
     */
    public void setTheme(EditorTheme theme) {
        this.theme = theme;
        setTextColor(theme.getTextColor());
        setBackgroundColor(theme.getBackgroundColor());
    }
}
