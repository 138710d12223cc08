/*
 * Decides which keyboard layouts and key handlers the calculator uses, from the current theme and
 * the app preferences. getSimpleKeyboardId, getKeyboardLayoutId and hasLayoutSeparator each read
 * the theme's useKeyboardLayoutSeparator attribute and recycle the TypedArray afterwards.
 * createKeyboard chooses a key handler from the keyboard style preference. setKeyboardType and
 * getLayoutPreference write and read one boolean under KEY_LAYOUT_PREF.
 */
package app.calc.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import app.calc.keyboard.BaseKeyHandler;
import app.calc.keyboard.CalcKeyboardLayout;
import app.calc.keyboard.KeyListener2;
import app.settings.AppPreferences;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.InputStream;

public class KeyboardManager implements KeyboardLayoutProvider {

    private static final String TAG = "KeyboardManager";

    /**
     * Holds true for the full keyboard and false for any other kind; a missing entry reads as
     * full.
     */
    private static final String KEY_LAYOUT_PREF = "KEY_KEYBOARD_LAYOUT";

    public StringBuffer buffer;

    protected InputStream input;

    private final Context context;

    private final AppPreferences prefs;

    public KeyboardManager(Context context) {
        super();
        this.context = context;
        prefs = new AppPreferences(context);
    }


    @Override
    public int getSimpleKeyboardId() {

        int keyboard;
        // Only one attribute is requested, so getBoolean reads index 0. A theme that does not
        // define the attribute reads as false.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[] {
                                                    R.attr.useKeyboardLayoutSeparator });
        if (typedArray.getBoolean(0, false)) {
            keyboard = R.layout.keyboard_simple_separator;
        } else {
            // The warning is logged on every call where the separator attribute is false or
            // absent, and the plain simple layout is returned.
            Logger.warn(TAG, "getSimpleKeyboardId: keyboard not found");
            keyboard = R.layout.keyboard_simple;
        }
        typedArray.recycle();
        return keyboard;
    }

    @Override
    public KeyListener2 createKeyboard(CalcController controller2) {
        String key = context.getString(R.string.pref_key_keyboard_style);
        String value = context.getString(R.string.value_keyboard_natural_textbook_display);

        // With no saved style, the default is the natural-textbook value itself, so a fresh
        // install gets BaseKeyHandler. Any other saved string selects CalcKeyboardLayout.
        String layout = prefs.getString(key, value);
        KeyListener2 listener2;
        if (layout.equals(value)) {
            listener2 = new BaseKeyHandler(controller2);
        } else {
            listener2 = new CalcKeyboardLayout(controller2);
        }

        return listener2;
    }

    public void setKeyboardType(KeyboardType.Kind type) {
        final SharedPreferences.Editor edit = prefs.edit();
        final boolean useFull = type == KeyboardType.Kind.FULL_KEYBOARD;
        // apply commits asynchronously and reports no failure to the caller.
        edit.putBoolean(KEY_LAYOUT_PREF, useFull).apply();
    }

    @Override
    public int getKeyboardLayoutId() {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { R.attr.useKeyboardLayoutSeparator });
        int layoutID;
        if (a.getBoolean(0, false)) {
            layoutID = R.layout.keyboard_layout_separator;
        } else {
            layoutID = R.layout.keyboard_layout;
        }
        a.recycle();
        return layoutID;
    }

    public boolean hasLayoutSeparator() {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[] { R.attr.useKeyboardLayoutSeparator });
        final boolean hasSeparator = a.getBoolean(0, false);
        a.recycle();
        return hasSeparator;
    }

    public KeyboardType.Kind getLayoutPreference() {
        // Defaults to true, so a user who never chose a keyboard gets FULL_KEYBOARD.
        return prefs.getBoolean(KEY_LAYOUT_PREF, true) ? KeyboardType.Kind.FULL_KEYBOARD
                : KeyboardType.Kind.COMPACT_KEYBOARD;
    }

    public Process getProcess() {
        return null;
    }
}
