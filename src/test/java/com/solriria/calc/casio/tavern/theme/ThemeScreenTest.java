package com.solriria.calc.casio.tavern.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.main.MainActivity;
import com.solriria.calc.casio.tavern.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.base2.ThemeHelper;
import app.settings.fragments.GeneralFragment;

/**
 * The theme picker, opened from the settings' Theme entry, and the calculator under the theme
 * applied. The tamper check trims the shared list of themes to Shade of grey and the last 0-3.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest extends CalcScreenDriver {

    private static final List<String> LAST = Arrays.asList("Office", "Retro", "Modern");

    private ActivityController<SettingsActivity> settingsController;
    private SettingsActivity settings;
    private ShadowActivity.IntentForResult settingsRequest;
    private ShadowActivity.IntentForResult themeRequest;
    private ThemeActivity picker;

    /** Opens the settings from the calculator, then the picker from the Theme row. */
    private void openPicker() {
        press(R.id.btn_setting);
        settingsRequest = shadowOf(activity).getNextStartedActivityForResult();
        controller.pause().stop();
        settingsController = Robolectric.buildActivity(SettingsActivity.class, settingsRequest.intent).setup();
        settings = settingsController.get();
        themeRow().performClick();
        themeRequest = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(1003, themeRequest.requestCode);
        picker = Robolectric.buildActivity(ThemeActivity.class, themeRequest.intent).setup().get();
        settle();
    }

    /** Returns the Theme row of the general page. */
    private View themeRow() {
        PreferenceFragmentCompat general = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GeneralFragment) {
                general = (PreferenceFragmentCompat) fragment;
            }
        }
        RecyclerView list = general.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(android.R.id.title);
            if (title != null && title.getText().toString().equals(settings.getString(R.string.title_change_theme))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no Theme row");
    }

    /** Returns the titles of the picker's pages. */
    private String[] titles() {
        TabLayout tabs = picker.findViewById(R.id.tab_layout);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        return titles;
    }

    /** Hands the picker's result to the settings, then presses back there and restarts the app. */
    private void returnToCalculator() {
        shadowOf(settings).receiveResult(themeRequest.intent, shadowOf(picker).getResultCode(), null);
        settle();
        settings = settingsController.get();
        settings.onBackPressed();
        settle();
        shadowOf(activity).receiveResult(settingsRequest.intent, shadowOf(settings).getResultCode(), null);
    }

    /** Returns the colour behind the keys of the calculator's keyboard. */
    private int keyboardBackground() {
        View view = activity.findViewById(R.id.btn_equals);
        while (!(view.getBackground() instanceof ColorDrawable)) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Asserts that the calculator runs under a light or a dark theme. */
    private void assertLight(boolean light) {
        assertEquals(light, ThemeHelper.isLightTheme(activity));
        assertEquals(light ? 0xFFFFFFFF : 0xFF000000, keyboardBackground());
    }

    @Test
    public void pickerShowsShadeOfGreyFirstThenTheEndOfTheList() {
        start();
        openPicker();
        String[] titles = titles();
        assertTrue(titles.length >= 1 && titles.length <= 4);
        assertEquals("Shade of grey", titles[0]);
        List<String> rest = LAST.subList(LAST.size() - titles.length + 1, LAST.size());
        for (int i = 1; i < titles.length; i++) {
            assertEquals(rest.get(i - 1) + (i == 3 ? " (Pro)" : ""), titles[i]);
        }
        View page = ((ViewPager) picker.findViewById(R.id.view_pager)).getChildAt(0);
        assertEquals("Shade of grey", ((TextView) page.findViewById(R.id.txt_name)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.image_view)).getDrawable());
        assertTrue(new File(picker.getCacheDir(), "themes/Shade of grey.png").exists());
    }

    @Test
    public void appliedThemeIsTheSummaryAndTheCalculatorRestartsUnderIt() {
        start();
        openPicker();
        int page = titles().length > 1 ? 1 : 0;
        String label = titles()[page];
        ((TabLayout) picker.findViewById(R.id.tab_layout)).getTabAt(page).select();
        picker.findViewById(R.id.btn_apply).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(settings).receiveResult(themeRequest.intent, Activity.RESULT_OK, null);
        settle();
        settings = settingsController.get();
        assertEquals(label, ((TextView) themeRow().findViewById(android.R.id.summary)).getText().toString());
        settings.onBackPressed();
        assertEquals(31201, shadowOf(settings).getResultCode());
        shadowOf(activity).receiveResult(settingsRequest.intent, 31201, null);
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertLight(label.equals("Office") || label.equals("Modern"));
    }

    @Test
    public void calculatorRunsUnderShadeOfGreyAndBackFromThePickerSavesNothing() {
        start();
        assertLight(false);
        openPicker();
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals("", ThemeHelper.getSavedTheme(picker));
        returnToCalculator();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unpaidProThemeLeavesShadeOfGrey() {
        start();
        openPicker();
        String[] titles = titles();
        if (titles.length == 4) {
            assertEquals("Modern (Pro)", titles[3]);
            ((TabLayout) picker.findViewById(R.id.tab_layout)).getTabAt(3).select();
            picker.findViewById(R.id.btn_apply).performClick();
            returnToCalculator();
            activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        }
        assertLight(false);
        assertEquals(R.style.ThemeShadesOfGrey, ThemeHelper.getThemeId(ThemeHelper.getSavedTheme(activity), activity));
    }
}
