package app.base2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.common.util.StringUtils;
import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.R;

import java.io.FilterInputStream;
import java.util.ArrayList;

public class ThemeHelper {

    private static final String PREFS_NAME = "ThemeHelper";
    private static final String KEY_THEME = "zzaazzzasdasdasdasdasd";
    public static final int FREE_THEME_COUNT = 3;
    private static ArrayList<ThemeOption> themes;

    public static String getSavedTheme(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        String value = settings.getString(KEY_THEME, "");
        value = StringUtils.decode(value, KEY_THEME);
        return value;
    }

    public static void saveTheme(Context context, String theme) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
        theme = StringUtils.encode(theme, KEY_THEME);
        settings.edit().putString(KEY_THEME, theme).apply();
    }

    public static LayoutInflater createThemedInflater(Context context) {
        String theme = getSavedTheme(context);
        int id = getThemeId(theme, context);
        LayoutInflater inflater = createInflater(context, id);
        return inflater;
    }

    public static LayoutInflater createInflater(Context context, int themeId) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeId);
        LayoutInflater inflater = LayoutInflater.from(contextThemeWrapper);
        return inflater;
    }

    public static void applyTheme(Context context) {
        loadThemes(context);
        String theme = getSavedTheme(context);
        int id = getThemeId(theme, context);
        context.setTheme(id);
    }

    private static int getDefaultThemeId(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.default_theme);
        int id = array.getResourceId(0, R.style.ThemeShadesOfGrey);
        array.recycle();
        return id;
    }

    public static int getThemeId(String name, Context context) {
        loadThemes(context);
        boolean isPro = ActivityUtils.isProVersion(context);
        for (int i = 0; i < themes.size(); i++) {
            if (i >= FREE_THEME_COUNT && !isPro) {
                break;
            }
            ThemeOption style = themes.get(i);
            if (name.equalsIgnoreCase(style.getLabel())) {
                return style.getStyleId();
            }
        }
        return themes.get(0).getStyleId();
    }

    public static int getThemeIndex(Context context) {
        loadThemes(context);

        String theme = getSavedTheme(context);
        for (int i = 0; i < themes.size(); i++) {
            ThemeOption style = themes.get(i);
            if (style.getLabel().equalsIgnoreCase(theme)) {
                return i;
            }
        }

        return 0;
    }

    private static void loadThemes(Context context) {
        if (themes == null) {
            themes = new ArrayList<>();
            ThemeStyle[] styles = ThemeStyle.values();
            final int defaultId = getDefaultThemeId(context);
            boolean found = false;
            for (ThemeStyle style : styles) {
                if (style.getStyleId() == defaultId) {
                    themes.add(0, style);
                    found = true;
                } else {
                    themes.add(style);
                }
            }

            if (!found) {
                themes.add(0, new ThemeOption() {
                    @Override
                    public String getLabel() {
                        return "Default";
                    }

                    @Override
                    public int getStyleId() {
                        return defaultId;
                    }
                });
            }
        }
    }

    public static ArrayList<ThemeOption> getThemes(Context context) {
        loadThemes(context);
        return themes;
    }

    public static boolean isProTheme(int index) {
        return index >= FREE_THEME_COUNT;
    }

    public static boolean isLightTheme(Context context) {
        return DialogHelper.getBooleanAttribute(context, R.attr.isLightTheme, false);
    }

    protected ClassFormatError stubClassFormat;
    protected FilterInputStream stubInputStream;
    public UnsupportedOperationException stubUnsupported;
}
