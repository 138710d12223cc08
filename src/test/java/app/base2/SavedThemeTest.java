package app.base2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chosen theme's label, which the general settings show: stored encoded, read back as saved;
 * a theme past the free ones gives an unpaid user the default.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedThemeTest {

    @Test
    public void labelIsStoredEncodedAndReadBackAsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", ThemeHelper.getSavedTheme(context));
        ThemeHelper.saveTheme(context, "Neon Blue");
        assertEquals("Neon Blue", ThemeHelper.getSavedTheme(context));
        String stored = context.getSharedPreferences("ThemeHelper", 0).getAll().values().iterator().next().toString();
        assertFalse(stored.contains("Neon"));
    }

    @Test
    public void unpaidUsersSavedProThemeGivesTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeHelper.saveTheme(context, "Amoled");
        assertEquals(R.style.ThemeShadesOfGrey, ThemeHelper.getThemeId(ThemeHelper.getSavedTheme(context), context));
    }
}
