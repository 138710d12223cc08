package app.calc.data;

import android.content.Context;
import android.support.v7.preference.PreferenceManager;

import app.units.ConversionUnit;

/**
 * The preference keys that turn units of the converter on and off.
 */
public class UnitKeys {

    /**
     * Returns the key of the unit's setting; the unit must have its category.
     */
    public static String getKey(ConversionUnit unit) {
        return getKey(unit.getCategory().getCode(), unit.getCode());
    }

    /**
     * Turns the unit of the category off.
     */
    public static void disableUnit(Context context, String category, String unitCode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(getKey(category, unitCode), false).apply();
    }

    private static String getKey(String category, String unitCode) {
        return "pref_key_unit_" + category + "_" + unitCode;
    }
}
