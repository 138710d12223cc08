package com.jecelyin.editor.v2;

import android.content.Context;

/**
 * Stand-in for the settings of the code editor library, which no registry serves: the theme that
 * the editors use, as {@link EditorPreferences} stores it.
 */
public class EditorSettings {
    private final Context context;

    private EditorSettings(Context context) {
        this.context = context;
    }

    public static EditorSettings getInstance(Context context) {
        return new EditorSettings(context);
    }

    /**
     * Returns the theme that the editors use.
     */
    public Theme getTheme() {
        return new Theme(EditorPreferences.getInstance(context).getEditorTheme().getName());
    }

    /**
     * An editor theme, by its title.
     */
    public static class Theme {
        private final String title;

        Theme(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
