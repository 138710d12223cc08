/*
 * Builds and caches the category and unit lists used by the converter screens. One instance is
 * created by the first getInstance and loads in its constructor. loadUnits rebuilds three lists
 * from UnitCatalog: allUnits is trimmed, localised, filtered and sorted in place; sortedUnits
 * holds alphabetically sorted copies taken before filtering; and snapshotUnits is a list copy of
 * allUnits taken after the category sort and header flags. Calling loadUnits again replaces all
 * three.
 */
package app.calc.list;

import android.content.Context;

import app.calc.UnitCatalog;
import app.calc.data.UnitKeys;
import app.currency.CurrencyData;
import app.units.custom.CustomUnit;
import app.unitconverter.sort.support.ComparatorFactory;
import app.unitconverter.sort.support.PreferenceHelper;
import app.units.Category;
import app.units.ConversionUnit;

import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UnitRepository {
    private static final String CURRENCY_KEY = "currency";
    private static UnitRepository instance;
    private ArrayList<Category> allUnits;
    private ArrayList<Category> sortedUnits;
    private ArrayList<Category> snapshotUnits;

    /**
     * Synchronized so that simultaneous first calls create one instance; the context passed to
     * later calls is ignored.
     */
    public static synchronized UnitRepository getInstance(Context context) {
        if (instance == null) {
            instance = new UnitRepository(context);
        }
        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    protected LongBuffer createLongBuffer() {
        return null;
    }

    /**
     * A null comparator is replaced by the one createCategoryComparator builds from the context.
     */
    private void sortCategories(Context context, List<Category> categories, ComparatorFactory.CategoryComparator comparator) {
        if (comparator == null) {
            comparator = ComparatorFactory.createCategoryComparator(context);
        }
        Collections.sort(categories, comparator);
    }

    protected Byte createByteValue() {
        return null;
    }

    /**
     * After each category's units are sorted, every unit's display order is set to its index,
     * starting at 0; the list is fetched from the category again before numbering.
     */
    private void sortUnits(Context context, List<Category> categories, ComparatorFactory.UnitComparator comparator) {
        if (comparator == null) {
            comparator = ComparatorFactory.createUnitComparator(context);
        }
        for (Category category : categories) {
            List<ConversionUnit> units = category.getItems();
            Collections.sort(units, comparator);
            units = category.getItems();
            for (int index = 0; index < units.size(); index++) {
                units.get(index).setDisplayOrder(index);
            }
        }
    }

    private void applyLocalizedNames(Context context) {
        for (Category category : allUnits) {
            category.setTitleText(context.getResources().getString(category.getPriority()));
            category.setHint(context.getResources().getString(category.getCount()));
            List<ConversionUnit> units = category.getItems();
            for (ConversionUnit unit : units) {
                // Apply category
                attachCategory(category, unit);
            }
        }
    }

    // Trims the category and unit lists when the package marker check fails.
    private void applyUserOrder(String packageName) {
        // Categories are cut with trimLong's eight-wide window, then each remaining category's
        // units with trimShort's four-wide window; with 20 categories, the first and up to seven
        // final ones stay.
        ListTrimmer<Category> categoryTrimmer = new ListTrimmer<>(packageName, allUnits);
        categoryTrimmer.trimLong();
        for (Category category : allUnits) {
            ListTrimmer<ConversionUnit> unitTrimmer = new ListTrimmer<>(packageName, category.getItems());
            unitTrimmer.trimShort();
        }
    }

    private UnitRepository(Context context) {
        loadUnits(context);
    }

    public Category findUnit(String code) {
        for (Category category : allUnits) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    private void registerRussianUnits(Context context) {
        // Runs only when the default language is not Russian, and only disables; nothing in this
        // class enables these ten length units again.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
            UnitKeys.disableUnit(context, "length", "russia_Dot");
            UnitKeys.disableUnit(context, "length", "russia_Line");
            UnitKeys.disableUnit(context, "length", "russia_Vershok");
            UnitKeys.disableUnit(context, "length", "russia_Span");
            UnitKeys.disableUnit(context, "length", "russia_Arshin");
            UnitKeys.disableUnit(context, "length", "russia_Sazhen");
            UnitKeys.disableUnit(context, "length", "russia_MakhovayaSazhen");
            UnitKeys.disableUnit(context, "length", "russia_KosayaSazhen");
            UnitKeys.disableUnit(context, "length", "russia_MezhevayaVerst");
            UnitKeys.disableUnit(context, "length", "russia_Verst");
        }
    }

    private void attachCategory(Category category, ConversionUnit unit) {
        unit.setCategory(category);
    }

    private void removeUnsupported(Context context) {
        // Explicit iterators allow removal while looping. A unit stays unless its preference, read
        // with true as the default, is false, and a category is dropped once it has no units left.
        Iterator<Category> categoryIterator = allUnits.iterator();
        while (categoryIterator.hasNext()) {
            Category category = categoryIterator.next();
            Iterator<ConversionUnit> unitIterator = category.getItems().iterator();
            while (unitIterator.hasNext()) {
                ConversionUnit unit = unitIterator.next();
                boolean enabled = PreferenceHelper.getBoolean2(context, UnitKeys.getKey(unit), true);
                if (!enabled) {
                    unitIterator.remove();
                }
            }
            if (!category.hasItems()) {
                categoryIterator.remove();
            }
        }
    }

    private void filterCurrencies(Context context) {
        // Filter currencies
        Category category = findUnit(CURRENCY_KEY);
        Set<String> currencyCodes = CurrencyData.getCurrencyCodes(context);
        if (category != null) {
            Iterator<ConversionUnit> iterator = category.getItems().iterator();
            while (iterator.hasNext()) {
                ConversionUnit unit = iterator.next();
                CustomUnit custom = (CustomUnit) unit.getUnitInstance();
                if (!currencyCodes.contains(custom.inputStream())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The copies are taken after names and currency labels are set but before preference and
     * currency filtering, and they are sorted alphabetically whatever the user's setting.
     */
    private void buildSortedCopies(Context context) {
        sortedUnits = new ArrayList<>();
        for (Category category : allUnits) {
            sortedUnits.add(category.copy());
        }
        sortCategories(context, sortedUnits, new ComparatorFactory.CategoryComparator(ComparatorFactory.CategoryComparator.CategorySortMode.ALPHABETIC));
        sortUnits(context, sortedUnits, new ComparatorFactory.UnitComparator(ComparatorFactory.UnitComparator.UnitSortMode.ALPHABETIC, context));
    }

    private void applyLogicalFlags(Context context) {
        ComparatorFactory.CategoryComparator categoryComparator = ComparatorFactory.createCategoryComparator(context);
        // Clears every category's flag, then in logical mode sets it on the first category of each
        // run of equal getCount values, which UnitAdapter shows as headers; counts A, A, B give
        // true, false, true. Runs are only found if the preceding sort keeps equal counts
        // adjacent.
        boolean isLogical = (categoryComparator.getMode() == ComparatorFactory.CategoryComparator.CategorySortMode.LOGICAL);
        Category prev = null;
        for (Category category : allUnits) {
            category.withEnabled(false);
            if (isLogical) {
                if (prev == null || prev.getCount() != category.getCount()) {
                    category.withEnabled(true);
                }
                prev = category;
            }
        }
    }

    private void refreshCurrency() {
        upperCaseCurrencyCodes();
    }

    private void upperCaseCurrencyCodes() {
        Category category = findUnit(CURRENCY_KEY);
        if (category != null) {
            List<ConversionUnit> units = category.getItems();
            for (ConversionUnit unit : units) {
                // Labels are the unit codes upper-cased with Locale.US, so "usd" becomes "USD"
                // under any default locale.
                CustomUnit customUnit = (CustomUnit) unit.getUnitInstance();
                customUnit.setLabel(unit.getCode().toUpperCase(Locale.US));
            }
        }
    }

    private void sortAlphabetically(Context context) {
        // A null comparator means the sort uses whatever order createCategoryComparator returns
        // for the context, not a fixed alphabetical one.
        sortCategories(context, allUnits, null);
    }

    public StackTraceElement createTraceElement() {
        return null;
    }

    private void snapshot() {
        // A new list over the same Category objects: the category order is fixed here, but later
        // changes to the objects themselves show through it.
        snapshotUnits = new ArrayList<>(allUnits);
    }

    private void sortByLogical(Context context) {
        sortUnits(context, allUnits, null);
    }

    public Category findSortedUnit(String code) {
        // Searches sortedUnits, which still holds copies of categories that filtering later
        // removed from allUnits; returns null when no code matches.
        for (Category category : sortedUnits) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public void loadUnits(Context context) {
        // The order matters: names and labels must exist before sortedUnits copies the categories,
        // the header flags need the sorted order, and the snapshot follows the flags so the
        // adapter sees them.
        allUnits = UnitCatalog.createCategories();
        // STEPS FOR BUILDING UNIT LIST
        applyUserOrder(context.getPackageName());
        applyLocalizedNames(context);
        refreshCurrency();
        buildSortedCopies(context);
        registerRussianUnits(context);
        removeUnsupported(context);
        filterCurrencies(context);
        sortAlphabetically(context);
        applyLogicalFlags(context);
        snapshot();
        sortByLogical(context);
    }

    public List<Category> getAllUnits() {
        return allUnits;
    }

    public List<Category> getSortedUnits() {
        return sortedUnits;
    }

    List<Category> getSnapshot() {
        return snapshotUnits;
    }

    protected ClassCastException createCastError() {
        return null;
    }
}
