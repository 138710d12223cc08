/*
 * Applies the language chosen in app preferences to a Context and returns a Context whose
 * resources use that locale. loadLocale reads and parses the stored name. applyLocale then picks
 * an update by API level: from API 24 it creates a new configuration context, and below that it
 * updates the existing Resources in place. Both paths also set the JVM default locale. Callers
 * must use the returned Context, because on API 24 and above it is a different object.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import app.settings.AppPreferences;
import com.solriria.calc.casio.tavern.R;

import java.util.Locale;

public class LocaleHelper {

    private final static String TAG = "LocaleHelper";


    public StringBuffer getBuffer() {
        return null;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static Context loadLocale(Context context) {
        // A missing preference reads as the empty default.
        String name = AppPreferences.getInstance(context).getString(context.getString(R.string.key_pref_language), "");
        // An unset value or the system-language entry keeps the device locale, so the context is
        // returned unchanged.
        if (name.equals("") || name.equals(context.getString(R.string.system_language))) {
            return context;
        }
        try {
            Log.d(TAG, "loadSetting: current language " + name);
            Locale locale;
            // The name is split at the first underscore: "pt_BR" gives language "pt" and country
            // "BR". A name with no underscore becomes a language-only Locale.
            if (name.contains("_")) {
                String language = name.substring(0, name.indexOf("_"));
                String country = name.substring(name.indexOf("_") + 1);
                locale = new Locale(language, country);
            } else {
                locale = new Locale(name);
            }
            return applyLocale(context, locale);
        } catch (Exception e) {
            Log.e(TAG, "loadSetting: failed to set language " + name);
        }
        return context;
    }

    private static Context applyLocale(Context context, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesApi24(context, locale);
        } else {
            return updateResourcesLegacy(context, locale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResourcesApi24(Context context, Locale locale) {
        // Setting the default changes the locale for the whole process, not just for this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // createConfigurationContext returns a new Context and leaves the passed one in place,
        // hence the reassignment and return.
        context = context.createConfigurationContext(configuration);
        return context;
    }

    @SuppressLint("ObsoleteSdkInt")
    private static Context updateResourcesLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The public locale field is how the locale is set before API 24. updateConfiguration then
        // applies it to these Resources, so the same context is returned.
        configuration.locale = locale;
        // setLayoutDirection exists only from API 17, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
