package com.solriria.calc.casio.tavern.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.font.FontActivity;
import com.solriria.calc.casio.tavern.graph.GraphScreenDriver;
import com.solriria.calc.casio.tavern.graph.GraphWorkspaceActivity;
import com.solriria.calc.casio.tavern.main.MainActivity;
import com.solriria.calc.casio.tavern.premium.PremiumActivity;
import com.solriria.calc.casio.tavern.programming.EditorThemeActivity;
import com.solriria.calc.casio.tavern.view.display.ExpressionDisplayView;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.format2.DisplayFormat;
import app.fragments.DecimalFormatDialog;
import app.graph.GraphListFragment;
import app.settings.AppPreferences;
import app.settings.fragments.AboutFragment;
import app.settings.fragments.CalculationFragment;
import app.settings.fragments.CalculatorPrefsFragment;
import app.settings.fragments.EditorPrefsFragment;
import app.settings.fragments.FormatFragment;
import app.settings.fragments.GeneralFragment;
import app.settings.fragments.GraphFragment;
import app.settings.fragments.SystemPrefsFragment;
import app.settings.fragments.UnitPrefsFragment;

/**
 * The settings screen, opened from the calculator's settings button: its pages, the decimal
 * format dialog, the reset, the font and the about page.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough that each page shows all its rows.
@Config(qualifiers = "w400dp-h1000dp")
public class SettingsScreenTest extends GraphScreenDriver {

    /** Returns the summary that the row with the title shows. */
    private static String summary(PreferenceFragmentCompat page, String title) {
        return ((TextView) row(page, title).findViewById(android.R.id.summary)).getText().toString();
    }

    /** Picks the entry with the text in the list dialog that a list row opened. */
    private void choose(String entry) {
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG");
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(entry)) {
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Types 1.2345×2 and equals on the calculator. */
    private void typeOnePointTwoThreeFourFiveTimesTwo() {
        press(R.id.btn_one, R.id.btn_decimal_separator, R.id.btn_two, R.id.btn_three, R.id.btn_four,
                R.id.btn_five, R.id.btn_multiply, R.id.btn_two, R.id.btn_equals);
    }

    /** Returns the text of the status line's view with the id. */
    private String status(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String preview(View row) {
        return text(((ExpressionDisplayView) row.findViewById(R.id.display_output)).getExpression());
    }

    /** Returns the web view within the view, or null. */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingButtonOpensThePagesAndTheGraphPageClearsGraphs() {
        openSettings();
        GeneralFragment general = page(R.string.settings_general, GeneralFragment.class);
        assertTrue(row(general, settings.getString(R.string.title_show_ads)).isShown());
        SystemPrefsFragment system = page(R.string.settings_system, SystemPrefsFragment.class);
        assertFalse(row(system, settings.getString(R.string.title_key_sound)).isEnabled());
        CalculatorPrefsFragment keyboard = page(R.string.settings_keyboard, CalculatorPrefsFragment.class);
        for (String command : new String[]{"FACT", "M+", "M−", "MC", "MR"}) {
            row(keyboard, command);
        }
        UnitPrefsFragment units = page(R.string.settings_units, UnitPrefsFragment.class);
        assertTrue(row(units, settings.getString(R.string.title_currency_refresh_interval)).isEnabled());

        // The graph screen's editor saves the first graph document when it pauses.
        openGraph();
        menu(R.id.action_edit);
        openEditor(started(graph, GraphWorkspaceActivity.class).getStringExtra(GraphListFragment.KEY_DOCUMENT_FILE)).pause();
        File document = new File(new File(graph.getFilesDir(), "graph"), "Graph1.xml");
        assertTrue(document.exists());
        menu(R.id.action_setting);
        settings = Robolectric.buildActivity(SettingsActivity.class, started(graph, SettingsActivity.class)).setup().get();
        GraphFragment graphPage = page(R.string.settings_graph, GraphFragment.class);
        click(graphPage, settings.getString(R.string.title_clear_graphs));
        assertFalse(document.exists());
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decimalFormatDialogPreviewsEachFormatAndTheCalculatorShowsTheChosenOne() {
        openSettings();
        FormatFragment format = page(R.string.settings_format, FormatFragment.class);
        click(format, settings.getString(R.string.title_decimal_format_mode));
        DecimalFormatDialog dialog = (DecimalFormatDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(DecimalFormatDialog.TAG);
        View normal = formatRow(dialog, "Normal");
        assertEquals("1231.12345678911", preview(normal));
        assertEquals(View.GONE, normal.findViewById(R.id.seek_bar).getVisibility());
        assertEquals("1231.1234567891", preview(formatRow(dialog, "Fix")));
        assertEquals("1.2311234568×10^3", preview(formatRow(dialog, "Sci")));

        formatRow(dialog, "Fix").findViewById(R.id.txt_title).performClick();
        ((SeekBar) formatRow(dialog, "Fix").findViewById(R.id.seek_bar)).setProgress(1);
        assertEquals("1231.12", preview(formatRow(dialog, "Fix")));
        assertTrue(((CheckBox) formatRow(dialog, "Fix").findViewById(R.id.txt_title)).isChecked());
        dialog.getView().findViewById(R.id.btn_close).performClick();
        back();
        assertEquals("FIX", status(R.id.txt_decimal_format));
        typeOnePointTwoThreeFourFiveTimesTwo();
        assertEquals("2.47", output());

        openSettings();
        decimalFormat("Sci", 2);
        back();
        press(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six,
                R.id.btn_seven, R.id.btn_multiply, R.id.btn_one, R.id.btn_zero, R.id.btn_equals);
        assertEquals("1.235×10^7", output());
    }

    @Test
    public void listStoresBehindTheCheckWhileTheCalculatorKeepsItsAngleUnit() {
        openSettings();
        CalculationFragment calculation = page(R.string.settings_calculation, CalculationFragment.class);
        click(calculation, settings.getString(R.string.title_angle_unit));
        choose("Degree");
        assertEquals("Degree", summary(calculation, settings.getString(R.string.title_angle_unit)));
        back();
        assertEquals("RAD", status(R.id.txt_angle_mode));
        press(R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_closed_parentheses, R.id.btn_equals);
        assertEquals("Sin(30)", output());
    }

    @Test
    public void formatListRowOpensItsListBehindTheCheckAndTheFormatRowItsDialog() {
        openSettings();
        FormatFragment format = page(R.string.settings_format, FormatFragment.class);
        click(format, settings.getString(R.string.title_decimal_separator));
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG");
        assertTrue(dialog.getDialog().isShowing());
        choose("Comma");
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(settings.isFinishing());
        assertEquals("Comma", summary(format, settings.getString(R.string.title_decimal_separator)));
        click(format, settings.getString(R.string.title_decimal_format_mode));
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag(DecimalFormatDialog.TAG).isVisible());
    }

    @Test
    public void resetAsksThenClearsAndRestartsTheApp() {
        openSettings();
        decimalFormat("Fix", 1);
        SystemPrefsFragment system = page(R.string.settings_system, SystemPrefsFragment.class);
        click(system, settings.getString(R.string.title_reset));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(settings.isFinishing());
        assertEquals(DisplayFormat.FIXED, AppPreferences.getInstance(settings).getDecimalMode());

        click(system, settings.getString(R.string.title_reset));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(settings.isFinishing());
        assertEquals(31201, shadowOf(settings).getResultCode());
        shadowOf(activity).receiveResult(request.intent, shadowOf(settings).getResultCode(), null);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        activity = controller.get();
        typeOnePointTwoThreeFourFiveTimesTwo();
        assertEquals("2.469", output());
    }

    @Test
    public void chosenFontIsTheSummaryAndTheDisplayDrawsInItAfterTheRestart() {
        openSettings();
        GeneralFragment general = page(R.string.settings_general, GeneralFragment.class);
        click(general, settings.getString(R.string.title_change_font));
        ShadowActivity.IntentForResult fontRequest = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(1004, fontRequest.requestCode);
        FontActivity font = Robolectric.buildActivity(FontActivity.class, fontRequest.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) font.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 2, 2);
        assertTrue(font.isFinishing());
        shadowOf(settings).receiveResult(fontRequest.intent, shadowOf(font).getResultCode(), null);
        settle();
        settings = settingsController.get();
        general = page(R.string.settings_general, GeneralFragment.class);
        assertEquals("serif", summary(general, settings.getString(R.string.title_change_font)));

        back();
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        press(R.id.btn_seven);
        FormulaDisplay input = activity.findViewById(R.id.display_input);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        input.getFormulaView().draw(canvas);
        assertEquals("serif", shadowOf(shadowOf(canvas).getDrawnTextEvent(0).paint.getTypeface())
                .getFontDescription().getFamilyName());
    }

    @Test
    public void aboutShowsTheFreeVersionUpgradesAndCredits() {
        openSettings();
        AboutFragment about = page(R.string.settings_about, AboutFragment.class);
        View view = about.getView();
        assertEquals("4.0.8-23-06-2019-12-release Free", ((TextView) view.findViewById(R.id.txt_version)).getText().toString());
        view.findViewById(R.id.btn_upgrade).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.btn_credit).performClick();
        settle();
        WebView web = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Credits"));
    }

    @Test
    public void currencyRefreshIsOffWithoutAutomaticUpdates() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_autoUpdateCurrency", false).commit();
        openSettings();
        UnitPrefsFragment units = page(R.string.settings_units, UnitPrefsFragment.class);
        assertFalse(row(units, settings.getString(R.string.title_currency_refresh_interval)).isEnabled());
    }

    @Test
    public void helpTranslateWithNoAppForLinksToastsTheError() {
        openSettings();
        GeneralFragment general = page(R.string.settings_general, GeneralFragment.class);
        shadowOf(settings.getApplication()).checkActivities(true);
        click(general, settings.getString(R.string.title_help_translate));
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void editorPageShowsTheEditorThemeAndOpensItsPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(SettingsActivity.EXTRA_PAGE, 6);
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settle();
        EditorPrefsFragment editor = page(R.string.settings_editor, EditorPrefsFragment.class);
        assertEquals("Dark", summary(editor, settings.getString(R.string.title_editor_theme)));
        click(editor, settings.getString(R.string.title_editor_theme));
        assertEquals(EditorThemeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
