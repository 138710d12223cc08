/*
 * Static shortcuts over a Context's default SharedPreferences, plus toast display and a unit-label
 * formatter. Each write opens an editor and ends with apply, which updates the in-memory values at
 * once and saves them in the background. Each read passes its default straight to
 * SharedPreferences, so a missing key yields that default. storeString and putString perform the
 * same write. The instance members return null or hold plain fields.
 */
package app.unitconverter.sort.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.LineNumberReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.MathContext;

import app.units.Category;

public final class PreferenceHelper {

	private String getStorageName() {
		return null;
	}

	public static void storeString(Context context, String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(key, value);
		editor.apply();
	}
	public static String getString2(Context context, String key, String defaultValue) {
		// Returns defaultValue when the key is absent; ComparatorFactory relies on this to fall
		// back to "D".
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
	}
	// Appends " <prefix><text><suffix>" unless the text is blank or "?"
	public static String formatUnit(Category category, String unitText) {
		// Whitespace-only text counts as blank through StringUtils.isBlank, and in that case the
		// result is "". If openBracket returned "(" and closeBracket ")", "kg" would give " (kg)".
		return !StringUtils.isBlank(unitText) && !"?".equals(unitText)
				? " " + category.openBracket() + unitText + category.closeBracket() : "";
	}
	public static void showToast(Context context, int output) {
		// A null context is skipped without showing anything; otherwise the resource id is
		// resolved to its text.
		if (context != null) {
			Toast.makeText(context, context.getResources().getString(output), Toast.LENGTH_LONG).show();
		}
	}
	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString(key, value);
		editor.apply();
	}
	public static void removePreference(Context context, String key) {
		// After removal, each reader gets its default back.
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
	}
	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putBoolean(key, value);
		editor.apply();
	}
	public static void showToast(Context context, String t) {
		// Shows t as given. Unlike the resource-id overload, it needs a non-null context.
		Toast.makeText(context, t, Toast.LENGTH_LONG).show();
	}
	public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
	}

	public static long getLong2(Context context, String key) {
		// A stored 0 and a missing key both read as 0.
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0L);
	}
	public MathContext getMathContext() {
		return null;
	}

	public static String getString3(Context context, String key) {
		// Returns null when the key is absent.
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
	}
	public static boolean getFlag(Context context, String key) {
		// Same as getBoolean2 with a default of false.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
	}

	public BigDecimal value;
	public StringReader getReader() { return null; }
	public LineNumberReader reader;
	protected InternalError getInternalError() { return null; }
	public UnsupportedOperationException unsupported;
}
