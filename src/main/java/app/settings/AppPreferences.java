package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.preference.PreferenceManager;

import app.format2.DisplayFormat;
import app.graph.theme.ColorScheme;
import app.graph.theme.DarkScheme;
import app.graph.theme.LightScheme;
import app.math.eval.radix.NumberBits;
import com.solriria.calc.casio.tavern.R;
import com.soltavik.common.utils.DialogHelper;
import engine.config.AngleMode;
import engine.config.ComplexFormat;

/**
 * The user's settings, read from the default shared preferences that the settings screens write.
 * What no screen stores keeps the fixed value of DefaultSettings.
 */
public class AppPreferences extends DefaultSettings implements Configurable, GraphSettings {
    private static final String KEY_TEXT_SIZE = "pref_text_size";
    private static final String KEY_LIST_DISPLAY = "pref_list_display";
    private static final String KEY_DISABLE_RESTORE = "pref_disable_restore";
    private static final String KEY_SHOW_SHORTCUT = "pref_show_shortcut";
    private static final String KEY_NEWEST_FIRST = "pref_history_newest_first";
    private static final String KEY_DECIMAL_MODE = "pref_decimal_format_mode";
    private static final String KEY_FONT = "pref_font";
    private static final String KEY_SYMBOL_KEYBOARD = "pref_editor_symbol_keyboard";
    private static final String DEFAULT_PRECISION = "10";

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Reads the default shared preferences of the context's application.
     */
    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the settings of the given context.
     */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    /**
     * Returns the settings of the given context as the evaluation reads them.
     */
    public static SettingsBase load(Context context) {
        return getInstance(context);
    }

    /**
     * Removes every stored setting, so each one reads its default again, and stores the keyboard's
     * defaults again; with commit true the removal is written before this returns.
     */
    public static void reset(Context context, boolean commit) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit().clear();
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
        PreferenceManager.setDefaultValues(context, R.xml.tzagbnjdsbjw_ztmmiejqegzemltvwyotzrjldwz_pxmxtg_jpfoj, true);
    }

    /**
     * Returns the stored string of a key, or the default.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Returns the stored string of the key that a string resource names, or the default.
     */
    public String getString(int keyId, String defaultValue) {
        return getString(context.getString(keyId), defaultValue);
    }

    /**
     * Returns the stored flag of a key, or the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns an editor of the stored settings.
     */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    /**
     * Returns the text size of the display, in sp.
     */
    public int getTextSize() {
        return preferences.getInt(KEY_TEXT_SIZE, 20);
    }

    /**
     * Stores the text size of the display, in sp.
     */
    public void setTextSize(int size) {
        preferences.edit().putInt(KEY_TEXT_SIZE, size).apply();
    }

    /**
     * Tells whether past inputs stay listed above the display.
     */
    public boolean isListDisplayEnabled() {
        return preferences.getBoolean(KEY_LIST_DISPLAY, false);
    }

    /**
     * Tells whether the last expression is not restored on start.
     */
    public boolean isRestoreDisabled() {
        return preferences.getBoolean(KEY_DISABLE_RESTORE, false);
    }

    /**
     * Tells whether the shortcut row of the display is shown.
     */
    public boolean isShowShortcut() {
        return preferences.getBoolean(KEY_SHOW_SHORTCUT, true);
    }

    /**
     * Tells whether history lists the newest entry first.
     */
    public boolean isNewestFirst() {
        return preferences.getBoolean(KEY_NEWEST_FIRST, true);
    }

    /**
     * Tells whether the code editor shows its row of symbol keys.
     */
    public boolean isEnabled() {
        return preferences.getBoolean(KEY_SYMBOL_KEYBOARD, true);
    }

    /**
     * Returns the name of the chosen display font.
     */
    public String getFontSetting() {
        return preferences.getString(KEY_FONT, "");
    }

    /**
     * Stores the name of the display font, a font family of the machine.
     */
    public void setFontSetting(String name) {
        preferences.edit().putString(KEY_FONT, name).apply();
    }

    /**
     * Returns the chosen display font, or the fixed face while none is chosen.
     */
    @Override
    public Typeface getTypeface() {
        String name = getFontSetting();
        return name.isEmpty() ? super.getTypeface() : Typeface.create(name, Typeface.NORMAL);
    }

    /**
     * Returns the percent calculation type that the calculation screen stores.
     */
    public String getPercentType() {
        return getString(R.string.pref_key_percent_calculate_type, "0");
    }

    /**
     * Results are exact fractions unless the fraction setting, a list of "true" and "false" as
     * the calculation screen shows it, holds "false".
     */
    @Override
    public boolean isSymbolic() {
        return Boolean.parseBoolean(getString(R.string.key_fraction, "true"));
    }

    /**
     * Stores whether results are exact fractions (the fraction setting).
     */
    public void setSymbolic(boolean symbolic) {
        preferences.edit().putString(context.getString(R.string.key_fraction), String.valueOf(symbolic)).apply();
    }

    /**
     * Same as isSymbolic, for the display's status line.
     */
    public boolean isSymbolicOutput() {
        return isSymbolic();
    }

    /**
     * Same as isSymbolic, for the code editor's engine.
     */
    public boolean isExactMode() {
        return isSymbolic();
    }

    /**
     * Returns the stored angle unit, radians by default.
     */
    @Override
    public AngleMode getAngleUnit() {
        return AngleMode.valueOf(getString(R.string.pref_key_angle_unit, AngleMode.RADIAN.name()));
    }

    /**
     * Same as getAngleUnit, for the display's status line.
     */
    public AngleMode getAngleMode() {
        return getAngleUnit();
    }

    /**
     * Returns how complex results are written: a+bi by default, or polar.
     */
    @Override
    public ComplexFormat getComplexOutputType() {
        return ComplexFormat.valueOf(getString(R.string.key_def_output_complex, ComplexFormat.COMPLEX.name()));
    }

    /**
     * Returns the stored word size of programmer mode, 32 bits by default.
     */
    @Override
    public NumberBits.BitWidth getBitSize() {
        return NumberBits.BitWidth.valueOf(getString(R.string.pref_key_bit_size, NumberBits.BitWidth.BIT_32.name()));
    }

    /**
     * Returns ',' when the decimal separator setting is "1", '.' otherwise.
     */
    @Override
    public char getDecimalSeparator() {
        return "1".equals(getString(R.string.key_pref_decimal_separator, "0")) ? ',' : '.';
    }

    /**
     * Returns the separator of digit groups before the decimal point, or null for none.
     */
    @Override
    public Character getGroupSeparator() {
        return toSeparator(getString(R.string.key_pref_thousand_separator, "0"));
    }

    /**
     * Returns the separator of digit groups after the decimal point, or null for none.
     */
    @Override
    public Character getExponentSeparator() {
        return toSeparator(getString(R.string.key_pref_thousandth_separator, "0"));
    }

    /**
     * Maps the stored group-separator value: "1" point, "2" comma, "3" space, "4" apostrophe,
     * anything else none.
     */
    private static Character toSeparator(String value) {
        switch (value) {
            case "1":
                return '.';
            case "2":
                return ',';
            case "3":
                return ' ';
            case "4":
                return '\'';
            default:
                return null;
        }
    }

    /**
     * Returns the chosen display format of decimal results, NORMAL by default.
     */
    public DisplayFormat getDecimalMode() {
        return DisplayFormat.valueOf(preferences.getString(KEY_DECIMAL_MODE, DisplayFormat.NORMAL.name()));
    }

    /**
     * Stores the display format of decimal results.
     */
    public void setDecimalMode(DisplayFormat format) {
        preferences.edit().putString(KEY_DECIMAL_MODE, format.name()).apply();
    }

    /**
     * Same as getDecimalMode, for the display's status line.
     */
    public DisplayFormat getDecimalFormat() {
        return getDecimalMode();
    }

    /**
     * Same as getDecimalMode, as the evaluation's settings name it.
     */
    @Override
    public DisplayFormat getDisplayMode() {
        return getDecimalMode();
    }

    /**
     * Returns the precision stored for a display format, 10 by default.
     */
    public int getDecimalPrecision(DisplayFormat format) {
        return Integer.parseInt(preferences.getString(precisionKey(format), DEFAULT_PRECISION));
    }

    /**
     * Stores the precision of a display format.
     */
    public void setDecimalPrecision(DisplayFormat format, int precision) {
        preferences.edit().putString(precisionKey(format), String.valueOf(precision)).apply();
    }

    /**
     * FIXED and SCI have a precision each; ENG and ENG_SI share the engineering one.
     */
    private String precisionKey(DisplayFormat format) {
        if (format == DisplayFormat.FIXED) {
            return context.getString(R.string.key_precision_fix_mode);
        }
        if (format == DisplayFormat.SCI) {
            return context.getString(R.string.key_precision_science_mode);
        }
        return context.getString(R.string.key_precision_eng_mode);
    }

    /**
     * Returns the precision of the engineering formats.
     */
    @Override
    public int getEngPrecision() {
        return getDecimalPrecision(DisplayFormat.ENG);
    }

    /**
     * Returns the decimals of the fixed format.
     */
    @Override
    public int getFixedPrecision() {
        return getDecimalPrecision(DisplayFormat.FIXED);
    }

    /**
     * Returns the decimals of the scientific format.
     */
    @Override
    public int getSciPrecision() {
        return getDecimalPrecision(DisplayFormat.SCI);
    }

    /**
     * Graphs take a white background under a light app theme and a black one otherwise.
     */
    @Override
    public ColorScheme getColorScheme() {
        return DialogHelper.getBooleanAttribute(context, R.attr.isLightTheme, false) ? new DarkScheme() : new LightScheme();
    }

    /**
     * Returns the coordinate system that the graph settings store, cartesian by default.
     */
    @Override
    public String getGraphCoordinate() {
        return getString(R.string.pref_graph_coordinate, "cartesian");
    }
}
