package com.jecelyin.editor.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.soltavik.ide.editor.theme.ThemeFactory;
import com.soltavik.ide.editor.theme.model.EditorTheme;

import java.util.Arrays;

/**
 * Stand-in for the preferences of the code editor library, which no registry serves: the
 * stored editor theme (the first of the theme folder by default) and the key settings at their
 * defaults.
 */
public class EditorPreferences {
    private static final String KEY_THEME = "editor_theme";
    private final Context context;
    private final SharedPreferences preferences;

    private EditorPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static EditorPreferences getInstance(Context context) {
        return new EditorPreferences(context);
    }

    /**
     * Returns the stored theme, else the first of the theme folder; null where none can be read.
     */
    public EditorTheme getEditorTheme() {
        String stored = preferences.getString(KEY_THEME, null);
        EditorTheme first = null;
        try {
            String[] names = context.getAssets().list(ThemeFactory.THEME_FOLDER);
            Arrays.sort(names);
            for (String name : names) {
                EditorTheme theme = ThemeFactory.create(context, name);
                if (first == null) {
                    first = theme;
                }
                if (theme.getName().equals(stored)) {
                    return theme;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return first;
    }

    /**
     * Stores the theme, by its name, as the editors' theme.
     */
    public void setEditorTheme(EditorTheme theme) {
        preferences.edit().putString(KEY_THEME, theme.getName()).apply();
    }

    public boolean isVolumeKeyCursorEnabled() {
        return false;
    }

    public boolean useSpacesForTab() {
        return true;
    }

    public int getTabWidth() {
        return 4;
    }
}
