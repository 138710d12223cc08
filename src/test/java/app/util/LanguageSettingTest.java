package app.util;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.content.Context;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.formulas.FormulasActivity;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The language setting: the launcher shows its resources in the language that the settings
 * store.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest extends CalcScreenDriver {

    private final Locale initial = Locale.getDefault();

    /** Gives the JVM back the locale that loadLocale replaced. */
    @After
    public void restoreLocale() {
        Locale.setDefault(initial);
    }

    /** Stores the language setting. */
    private void store(String language) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_pref_language), language).commit();
    }

    /** Stores the language setting and returns the locale of the launcher's resources. */
    private String launchWith(String language) {
        store(language);
        start();
        return activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    @Test
    public void frenchSettingShowsTheLauncherInFrench() {
        assertEquals("fr", launchWith("fr"));
    }

    @Test
    public void languageWithCountry() {
        assertEquals("pt-BR", launchWith("pt_BR"));
    }

    @Test
    public void noLanguageOrTheSystemChoiceKeepTheLocale() {
        Context context = RuntimeEnvironment.getApplication();
        String before = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        assertEquals(before, launchWith(""));
        assertEquals(before, launchWith(context.getString(R.string.system_language)));
    }

    @Test
    public void theOtherScreensTakeTheSettingToo() {
        store("fr");
        FormulasActivity formulas = Robolectric.buildActivity(FormulasActivity.class).setup().get();
        assertEquals("fr", formulas.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
    }
}
