package com.solriria.calc.casio.tavern.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.storage.FirebaseStorage;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalcScreenDriver;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import app.base.mode.ModeKind;
import app.calc.UnitCatalog;
import app.calc.list.UnitRepository;
import app.classcache.HistoryEntry;
import app.classcache.JsonHistoryStore;
import app.converter.ui.ConverterInteractor;
import app.converter.ui.ConverterPresenter;
import app.menu2.Calculator;
import app.unitconverter.history.UnitConverterHistoryEntry;
import app.units.Category;
import app.units.ConversionUnit;
import app.units.custom.CustomUnit;

/**
 * The unit converter from the launcher activity: the category list, the converter mode, its
 * favorites, search and history. The unit lists of the screen are trimmed at random by the
 * package check, which keeps the first category and the first unit of each; a unit that the trim
 * may drop is taken from the catalog behind it and handed to the converter as its spinner does.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterScreenTest extends CalcScreenDriver {

    @Before
    public void newRepositoryWithoutRateDownloads() {
        UnitRepository.resetInstance();
        preferences().edit().putBoolean("pref_autoUpdateCurrency", false).commit();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Clicks the launcher's unit converter button and builds the category list it starts. */
    private Activity openCategories() {
        start();
        press(R.id.btn_unit_converter);
        return startNext(activity);
    }

    /** Builds the activity that the activity started last and takes it to the resumed state. */
    static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity started = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Returns the rows of the list, each as the texts of its text views, joined. */
    static List<String> rows(RecyclerView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() + "|" : "";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).startsWith(text + "|")) {
                View row = list.getChildAt(i);
                View clickable = row.findViewById(R.id.drawerItem);
                (clickable != null ? clickable : row).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** Opens the converter on Length from the launcher activity. */
    private Activity openLength() {
        Activity categories = openCategories();
        tapRow((RecyclerView) categories.findViewById(R.id.recycler_view), "Length");
        return startNext(categories);
    }

    /** Returns the unit of the catalog, behind the trim, with its category. */
    static ConversionUnit catalogUnit(String category, String code) {
        for (Category each : UnitCatalog.createCategories()) {
            if (each.getCode().equals(category)) {
                return each.findItemByCode(code);
            }
        }
        throw new AssertionError(category);
    }

    static ConverterPresenter converter() {
        return (ConverterPresenter) Calculator.getInstance().getCurrentCallback();
    }

    static ConverterInteractor interactor() {
        return converter().getPresenter();
    }

    static void click(Activity on, int... ids) {
        for (int id : ids) {
            on.findViewById(id).performClick();
            settle();
        }
    }

    static String output(Activity on) {
        return text(((FormulaDisplay) on.findViewById(R.id.display_output)).getExpression());
    }

    @Test
    public void unitConverterButtonListsCategoriesAndLengthOpensTheConverter() {
        Activity categories = openCategories();
        List<String> rows = rows((RecyclerView) categories.findViewById(R.id.recycler_view));
        assertEquals("Favorites|", rows.get(0));
        assertEquals("History|", rows.get(1));
        assertTrue(rows.toString(), rows.contains("Length|"));

        tapRow((RecyclerView) categories.findViewById(R.id.recycler_view), "Length");
        Activity converter = startNext(categories);
        Spinner source = (Spinner) converter.findViewById(R.id.spinner_source_unit);
        assertEquals("Metre", source.getSelectedItem());
        assertEquals("Metre", ((Spinner) converter.findViewById(R.id.spinner_target_unit)).getSelectedItem());
        assertEquals("1", output(converter));
    }

    @Test
    public void feetToMetresThenKilometresWithoutEqualsIsKeptInHistory() {
        Activity converter = openLength();
        click(converter, R.id.btn_clear, R.id.btn_three);
        interactor().applySourceUnit(catalogUnit("length", "ft"));
        interactor().applyTargetUnit(catalogUnit("length", "m"));
        settle();
        assertEquals("0.9144", output(converter));

        interactor().applyTargetUnit(catalogUnit("length", "km"));
        settle();
        assertEquals("0.0009144", output(converter));

        List<HistoryEntry> entries = new JsonHistoryStore(converter, ModeKind.UNIT_CONVERTER).getAll();
        UnitConverterHistoryEntry newest = (UnitConverterHistoryEntry) entries.get(entries.size() - 1);
        assertEquals("length", newest.createInterrupted());
        assertEquals("ft", newest.getSourceUnitCode());
        assertEquals("km", newest.getTargetUnitCode());
        assertEquals("3", text(newest.getSourceValue()));
        assertEquals("3ft to km", text(newest.getInput()));
    }

    @Test
    public void temperatureBelowAbsoluteZeroShowsItsMessage() {
        Activity converter = openLength();
        click(converter, R.id.btn_clear, R.id.btn_plus_minus, R.id.btn_three, R.id.btn_zero, R.id.btn_zero);
        interactor().applySourceUnit(catalogUnit("temperature", "c"));
        interactor().applyTargetUnit(catalogUnit("temperature", "f"));
        settle();
        assertEquals(converter.getString(R.string.msg_temperature_exceeded_low_value), output(converter));
    }

    /** Waits for the rows of the value in every unit, built in the background, and returns them. */
    private static RecyclerView shownRows(Activity converter) throws InterruptedException {
        Fragment shown = ((FragmentActivity) converter).getSupportFragmentManager().findFragmentByTag("ConverterFragment");
        assertNotNull(shown);
        RecyclerView list = (RecyclerView) shown.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 600 && list.getAdapter() == null; i++) {
            settle();
            Thread.sleep(50);
        }
        settle();
        return list;
    }

    @Test
    public void sToDShowsTheValueInEveryUnitAndNothingForAnEmptyInput() throws InterruptedException {
        Activity converter = openLength();
        // The trim keeps the metre and a random number of the last units, of which km is the last.
        List<ConversionUnit> kept = UnitRepository.getInstance(converter).findUnit("length").getItems();
        interactor().applySourceUnit(kept.get(kept.size() - 1));
        click(converter, R.id.btn_s_to_d);
        RecyclerView list = shownRows(converter);
        if (kept.size() == 1) {
            assertEquals(0, list.getChildCount());
        } else {
            assertEquals("km", kept.get(kept.size() - 1).getCode());
            View first = list.getChildAt(0);
            assertEquals("Metre", ((TextView) first.findViewById(R.id.txt_name)).getText().toString());
            assertEquals("1000", text(((FormulaDisplay) first.findViewById(R.id.display_output)).getExpression()));
        }

        converter.onBackPressed();
        settle();
        assertNull(((FragmentActivity) converter).getSupportFragmentManager().findFragmentByTag("ConverterFragment"));
        click(converter, R.id.btn_clear, R.id.btn_s_to_d);
        assertNull(((FragmentActivity) converter).getSupportFragmentManager().findFragmentByTag("ConverterFragment"));
    }

    @Test
    public void percentKeyTypesThePercentSign() {
        Activity converter = openLength();
        click(converter, R.id.btn_clear, R.id.btn_five, R.id.btn_zero, R.id.btn_percent);
        assertEquals("50%", text(((FormulaDisplay) converter.findViewById(R.id.display_input)).getExpression()));
    }

    @Test
    public void starKeepsThePairAndTheFavoritesScreenShowsItPruned() {
        Activity converter = openLength();
        interactor().applySourceUnit(catalogUnit("length", "ft"));
        interactor().applyTargetUnit(catalogUnit("length", "m"));
        shadowOf(converter).clickMenuItem(R.id.action_favorite);
        assertEquals("length:ft:m", preferences().getString("pref_key_unit_converter_favorites", null));

        // The package check empties the favorites when they are read: the screen shows none, and
        // saves none when it leaves.
        Activity categories = openCategories();
        tapRow((RecyclerView) categories.findViewById(R.id.recycler_view), "Favorites");
        Intent intent = shadowOf(categories).getNextStartedActivity();
        ActivityController<FavoritesConverterActivity> favorites = Robolectric.buildActivity(FavoritesConverterActivity.class, intent).setup();
        settle();
        assertEquals(View.VISIBLE, favorites.get().findViewById(R.id.layout_info_favorites).getVisibility());
        favorites.pause();
        assertEquals("", preferences().getString("pref_key_unit_converter_favorites", null));
    }

    /** Returns the search field of the action bar. */
    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchListsTheUnitsHoldingTheTextAndOpensTheOneTapped() {
        Activity categories = openCategories();
        SearchView search = searchView(categories.getWindow().getDecorView());
        assertNotNull(search);
        search.setQuery("metre", false);
        settle();
        RecyclerView results = (RecyclerView) categories.findViewById(R.id.search_results);
        assertEquals(View.VISIBLE, results.getVisibility());
        List<String> rows = rows(results);
        assertTrue(rows.toString(), rows.contains("Metre|Length|m|"));
        for (String row : rows) {
            assertTrue(row, row.toLowerCase().contains("metre"));
        }

        for (int i = 0; i < results.getChildCount(); i++) {
            if (rows.get(i).startsWith("Metre|")) {
                results.getChildAt(i).performClick();
            }
        }
        Activity converter = startNext(categories);
        assertEquals("length", converter.getIntent().getStringExtra(ConverterActivity.EXTRA_CATEGORY));
        assertEquals("Metre", ((Spinner) converter.findViewById(R.id.spinner_source_unit)).getSelectedItem());
        assertEquals("m", converter().getSourceUnit().getCode());
    }

    @Test
    public void categoriesSortedByNameHaveNoHeaders() {
        preferences().edit().putString("pref_key_category_sorting", "A").commit();
        Activity categories = openCategories();
        RecyclerView list = (RecyclerView) categories.findViewById(R.id.recycler_view);
        List<String> rows = rows(list);
        List<String> names = new ArrayList<>(rows.subList(2, rows.size()));
        List<String> sorted = new ArrayList<>(names);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, names);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNull(list.getChildAt(i).findViewById(R.id.txt_title));
        }
    }

    @Test
    public void backOnTheCalculatorTwoPlusThreeIsFive() {
        ActivityController<? extends Activity> converter;
        Activity categories = openCategories();
        tapRow((RecyclerView) categories.findViewById(R.id.recycler_view), "Length");
        Intent intent = shadowOf(categories).getNextStartedActivity();
        converter = Robolectric.buildActivity(ConverterActivity.class, intent).setup();
        settle();
        click(converter.get(), R.id.btn_clear, R.id.btn_two, R.id.btn_equals);
        assertEquals("2", output(converter.get()));
        converter.pause().stop().destroy();

        press(R.id.btn_clear, R.id.btn_two, R.id.btn_add, R.id.btn_three, R.id.btn_equals);
        assertEquals("5", output());
    }

    /** Presses and lets go of the back key on the activity. */
    private static void pressBack(Activity on) {
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    private static boolean exitDialogShown(Activity on) {
        return ((FragmentActivity) on).getSupportFragmentManager().findFragmentByTag("ExitAdsFragment") != null;
    }

    @Test
    public void backGoesToTheCategoriesThenTheCalculatorWithoutTheExitDialog() {
        Activity categories = openCategories();
        tapRow((RecyclerView) categories.findViewById(R.id.recycler_view), "Length");
        Activity converter = startNext(categories);
        click(converter, R.id.btn_clear, R.id.btn_one, R.id.btn_two);
        assertEquals("12", text(((FormulaDisplay) converter.findViewById(R.id.display_input)).getExpression()));

        pressBack(converter);
        assertFalse(exitDialogShown(converter));
        assertTrue(converter.isFinishing());
        assertFalse(categories.isFinishing());
        assertTrue(rows((RecyclerView) categories.findViewById(R.id.recycler_view)).contains("Length|"));

        pressBack(categories);
        assertFalse(exitDialogShown(categories));
        assertTrue(categories.isFinishing());

        pressBack(activity);
        assertTrue(exitDialogShown(activity));
        assertFalse(activity.isFinishing());
    }

    /** Converts 10 USD to EUR with the currency units of the catalog, labelled as the repository does. */
    private static BigDecimal tenDollarsInEuro() {
        ConversionUnit dollar = catalogUnit("currency", "USD");
        ConversionUnit euro = catalogUnit("currency", "EUR");
        ((CustomUnit) dollar.getUnitInstance()).setLabel("USD");
        ((CustomUnit) euro.getUnitInstance()).setLabel("EUR");
        return dollar.getUnitInstance().convertTo(BigDecimal.TEN, euro.getUnitInstance());
    }

    /** Opens the category list, which refreshes the rates when they are due, and waits for the refresh. */
    private void openCategoriesAndRefresh() throws InterruptedException {
        preferences().edit().remove("last_time_refresh_currency").commit();
        openCategories();
        for (int i = 0; i < 1000 && preferences().getLong("last_time_refresh_currency", 0) == 0; i++) {
            settle();
            Thread.sleep(10);
        }
        assertTrue(preferences().getLong("last_time_refresh_currency", 0) > 0);
    }

    private static void writeRates(File file, String euro) throws IOException {
        FileUtils.writeStringToFile(file, "{\"eur\":{\"code\":\"EUR\",\"alphaCode\":\"EUR\",\"numericCode\":\"978\","
                + "\"rate\":" + euro + ",\"date\":\"Mon, 1 Jan 2024 00:00:01 GMT\"}}", "UTF-8");
    }

    @Test
    public void currencyRatesAreBundledThenRefreshedFromTheSettingsFileOrTheStore() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        preferences().edit().putBoolean("pref_autoUpdateCurrency", true).commit();
        openCategories();
        assertEquals(0, new BigDecimal("9.2").compareTo(tenDollarsInEuro()));

        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        File folder = Files.createTempDirectory("rates").toFile();
        File rates = new File(folder, "usd.json");
        writeRates(rates, "0.5");
        preferences().edit().putString("pref_key_currency_rates_url", rates.toURI().toString()).commit();
        openCategoriesAndRefresh();
        assertEquals(0, new BigDecimal("5").compareTo(tenDollarsInEuro()));

        // Within the 12 hours after a refresh the rates stay.
        writeRates(rates, "0.25");
        openCategories();
        Thread.sleep(100);
        settle();
        assertEquals(0, new BigDecimal("5").compareTo(tenDollarsInEuro()));

        // Without the file, the copy of the store is taken.
        assertTrue(rates.delete());
        writeRates(new File(folder, "store/unit_converter/currency.json"), "0.8");
        System.setProperty(FirebaseStorage.DIR_PROPERTY, new File(folder, "store").getPath());
        openCategoriesAndRefresh();
        assertEquals(0, new BigDecimal("8").compareTo(tenDollarsInEuro()));
        System.clearProperty(FirebaseStorage.DIR_PROPERTY);
    }
}
