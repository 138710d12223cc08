package com.solriria.calc.casio.tavern.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.base.mode.CalcMode;
import app.base.mode.CalcModes;
import app.base.mode.ModeKind;
import app.calc.list.UnitRepository;
import app.classcache.JsonHistoryStore;
import app.units.ConversionUnit;

/**
 * The history screen, opened from the History row of the unit converter's category list. The
 * screen trims each mode's entries at random (the package check), keeping the oldest: the tests
 * keep one entry per mode, or assert the range that the trim leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest extends CalcScreenDriver {

    /** The category list of the converter. */
    private Activity categories;

    @Before
    public void newRepository() {
        UnitRepository.resetInstance();
    }

    /** Computes 2+3 on the calculator of the launcher activity. */
    private void twoPlusThree() {
        start();
        press(R.id.btn_clear, R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        assertEquals("5", output());
    }

    /**
     * Converts 3 from the source unit to the target on the converter's Length, then closes it and
     * opens the category list again. The converter saves its first value, 1 m to m, as it opens;
     * that entry is deleted, so that the trim keeps the one entry left.
     */
    private String convertThree(ConversionUnit source, ConversionUnit target) {
        press(R.id.btn_unit_converter);
        categories = ConverterScreenTest.startNext(activity);
        ConverterScreenTest.tapRow(list(categories), "Length");
        Intent intent = shadowOf(categories).getNextStartedActivity();
        ActivityController<ConverterActivity> converter = Robolectric.buildActivity(ConverterActivity.class, intent).setup();
        settle();
        JsonHistoryStore store = new JsonHistoryStore(activity, ModeKind.UNIT_CONVERTER);
        store.deleteEntry(store.getEntry(0));
        ConverterScreenTest.click(converter.get(), R.id.btn_clear, R.id.btn_three);
        ConverterScreenTest.interactor().applySourceUnit(source);
        ConverterScreenTest.interactor().applyTargetUnit(target);
        settle();
        String output = ConverterScreenTest.output(converter.get());
        converter.pause().stop().destroy();
        assertEquals(1, store.size());
        return output;
    }

    /** Computes 2+3, then converts 3 ft to m: one entry for each mode. */
    private void computeAndConvert() {
        twoPlusThree();
        assertEquals("0.9144", convertThree(ConverterScreenTest.catalogUnit("length", "ft"), ConverterScreenTest.catalogUnit("length", "m")));
    }

    /** Taps the History row of the category list and builds the history screen it starts. */
    private Activity openHistory() {
        ConverterScreenTest.tapRow(list(categories), "History");
        return ConverterScreenTest.startNext(categories);
    }

    private static RecyclerView list(Activity on) {
        return (RecyclerView) on.findViewById(R.id.recycler_view);
    }

    /** Returns the rows of the history list: mode, date, input and output. */
    private static List<String> rows(Activity history) {
        RecyclerView list = list(history);
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txt_mode)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.txt_time)).getText() + "|"
                    + text(((FormulaDisplay) row.findViewById(R.id.display_input)).getExpression()) + "|"
                    + text(((FormulaDisplay) row.findViewById(R.id.display_output)).getExpression()));
        }
        return rows;
    }

    /** Clicks the button with the id on the history row of the mode with the title. */
    private static void clickOnRow(Activity history, String mode, int button) {
        RecyclerView list = list(history);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txt_mode)).getText().toString().equals(mode)) {
                row.findViewById(button).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError(mode + " not in " + rows(history));
    }

    /** Returns the date that a row shows for the only entry of the mode. */
    private String date(CalcMode mode) {
        return SimpleDateFormat.getDateInstance().format(new Date(new JsonHistoryStore(activity, mode).getEntry(0).getTime()));
    }

    @Test
    public void historyRowListsEveryModesEntriesNewestFirstOrOldestFirst() {
        computeAndConvert();
        Activity history = openHistory();
        assertEquals(activity.getString(R.string.title_history), history.getTitle().toString());
        List<String> expected = Arrays.asList(
                "Unit converter|" + date(ModeKind.UNIT_CONVERTER) + "|3ft to m|0.9144",
                "Calculate|" + date(ModeKind.COMPUTE) + "|2+3|5");
        assertEquals(expected, rows(history));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_history_newest_first", false).commit();
        assertEquals(Arrays.asList(expected.get(1), expected.get(0)), rows(openHistory()));
    }

    @Test
    public void deleteRemovesTheRowAndTheEntryThatUpBroughtBack() {
        computeAndConvert();
        Activity history = openHistory();
        clickOnRow(history, "Calculate", R.id.btn_delete);
        assertEquals(1, list(history).getChildCount());
        assertTrue(rows(history).get(0).startsWith("Unit converter|"));
        assertEquals(0, new JsonHistoryStore(activity, ModeKind.COMPUTE).size());

        press(R.id.btn_clear, R.id.btn_up);
        assertEquals("", input());
    }

    @Test
    public void deleteAllShowsItsWordAsksThenEmptiesEveryModesHistory() {
        computeAndConvert();
        Activity history = openHistory();
        // The button shows its word, black on its round background.
        FloatingActionButton clear = history.findViewById(R.id.btn_clear);
        assertEquals(R.drawable.word_delete_all, shadowOf(clear.getDrawable()).getCreatedFromResId());
        assertReadable(0xFF000000, clear.getBackgroundTintList().getDefaultColor());
        clear.performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete all?", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, list(history).getChildCount());

        history.findViewById(R.id.btn_clear).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, list(history).getChildCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_view).getVisibility());
        assertFalse(history.findViewById(R.id.btn_clear).isShown());
        for (CalcMode mode : CalcModes.getAll()) {
            assertEquals(0, new JsonHistoryStore(activity, mode).size());
        }
    }

    @Test
    public void withoutEntriesTheScreenSaysItIsEmpty() {
        start();
        press(R.id.btn_unit_converter);
        categories = ConverterScreenTest.startNext(activity);
        Activity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_view).getVisibility());
        assertFalse(history.findViewById(R.id.btn_clear).isShown());
        assertEquals(View.GONE, history.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void editOnAConversionOpensTheConverterOnIt() {
        twoPlusThree();
        // The category list keeps the metre and a random number of the last units: the conversion
        // takes units that it keeps.
        List<ConversionUnit> kept = UnitRepository.getInstance(activity).findUnit("length").getItems();
        ConversionUnit source = kept.get(kept.size() - 1);
        String converted = convertThree(source, kept.get(0));
        Activity history = openHistory();
        clickOnRow(history, "Unit converter", R.id.btn_edit);
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());

        shadowOf(categories).receiveResult(history.getIntent(), Activity.RESULT_OK, shadowOf(history).getResultIntent());
        Activity converter = ConverterScreenTest.startNext(categories);
        assertEquals("length", converter.getIntent().getStringExtra(ConverterActivity.EXTRA_CATEGORY));
        assertEquals(source.getCode(), ConverterScreenTest.converter().getSourceUnit().getCode());
        assertEquals("m", ConverterScreenTest.converter().getTargetUnit().getCode());
        assertEquals("3", text(((FormulaDisplay) converter.findViewById(R.id.display_input)).getExpression()));
        assertEquals(converted, ConverterScreenTest.output(converter));
    }

    @Test
    public void editOnACalculationIsRefused() {
        computeAndConvert();
        Activity history = openHistory();
        clickOnRow(history, "Calculate", R.id.btn_edit);
        shadowOf(categories).receiveResult(history.getIntent(), Activity.RESULT_OK, shadowOf(history).getResultIntent());
        settle();
        assertEquals(activity.getString(R.string.unsupported_history), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void sixCalculationsShowAsOneToFourRowsWithTheOldest() {
        start();
        int[] seconds = {R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight};
        for (int second : seconds) {
            press(R.id.btn_clear, R.id.btn_two, R.id.btn_add, second, R.id.btn_equals);
        }
        assertEquals(6, new JsonHistoryStore(activity, ModeKind.COMPUTE).size());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_history_newest_first", false).commit();
        press(R.id.btn_unit_converter);
        categories = ConverterScreenTest.startNext(activity);
        Activity history = openHistory();
        int shown = list(history).getAdapter().getItemCount();
        assertTrue(String.valueOf(shown), shown >= 1 && shown <= 4);
        assertTrue(rows(history).get(0), rows(history).get(0).endsWith("|2+3|5"));
    }
}
