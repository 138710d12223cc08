package com.solriria.calc.casio.tavern.conversion;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.main.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.base.ComputeOptions;
import app.base.mode.CalcMode;
import app.base.mode.ModeKind;
import app.calc.list.CalcFragment;
import app.calc.list.UnitRepository;
import app.calc.screen.SimpleKeyboardFragment;
import app.calc.screen.menus.MenuInstaller;
import app.classcache.HistoryStore;
import app.converter.ui.ConverterInteractor;
import app.converter.ui.ConverterPresenter;
import app.converter.ui.UnitConverterDisplayFragment;
import app.expr.Expression;
import app.expr.reader.AttributeReader;
import app.favorites.FavoritesStore;
import app.menu2.BaseCalcFragment;
import app.search.SearchResultsAdapter;
import app.search.UnitClickListener;
import app.serial.TokenDeserializer;
import app.units.Category;
import app.units.ConversionUnit;

/**
 * The unit converter. Without a category it lists the categories, with a search of the units;
 * with one it is a calculator screen in the unit converter mode, the input converted from the
 * source unit to the target unit.
 */
public class ConverterActivity extends CalculatorActivity implements MenuInstaller<CalculatorActivity> {

    /** The extra with the code of the category to convert in. */
    public static final String EXTRA_CATEGORY = "selectedCategoryCode";
    /** The extra with the code of the source unit; none gives the first unit. */
    public static final String EXTRA_SOURCE_UNIT = "selectedSourceUnitCode";
    /** The extra with the code of the target unit; none gives the first unit. */
    public static final String EXTRA_TARGET_UNIT = "EXTRA_TARGET_UNIT_CODE";

    private static final String TAG_CATEGORIES = "CalcFragment";

    /** The expression that the converter starts with, handed over by the screen that starts it. */
    public static Expression expression;

    /** The category converted in; null on the category list. */
    private Category category;

    private ConverterInteractor interactor;

    /** The mode that was current before the converter's, made current again when it closes. */
    private BaseCalcFragment previousMode;

    /**
     * Finds the category of the intent, then shows the category list or the converter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String code = getIntent().getStringExtra(EXTRA_CATEGORY);
        if (code != null) {
            category = UnitRepository.getInstance(this).findUnit(code);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the category list, or makes the unit converter the mode, whichever mode is asked for.
     */
    @Override
    public void switchMode(CalcMode mode) {
        if (category == null) {
            setContentView(R.layout.activity_converter);
            if (findFragment(TAG_CATEGORIES) == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.converter_container, CalcFragment.newInstance(), TAG_CATEGORIES).commitNow();
            }
            return;
        }
        super.switchMode(ModeKind.UNIT_CONVERTER);
    }

    /**
     * Installs the unit converter mode: the converter's display bound to the controller, the
     * input and the units of the intent.
     */
    @Override
    public void install(CalculatorActivity main) {
        Expression input = expression != null ? expression : readValue();
        expression = null;
        if (previousMode == null) {
            previousMode = getController().getCurrentCallback();
        }
        getController().setMode(new ConverterPresenter());
        UnitConverterDisplayFragment display = (UnitConverterDisplayFragment) findFragment(UnitConverterDisplayFragment.TAG);
        if (display == null) {
            display = UnitConverterDisplayFragment.compareWith(input);
        }
        interactor = new ConverterInteractor(this, display, new ComputeOptions());
        setBinder(interactor);
        showFragment(display, UnitConverterDisplayFragment.TAG);
        getController().replaceWith(input);
    }

    /**
     * Once the display shows, lists the units in its spinners and chooses those of the intent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Spinner source = (Spinner) findViewById(R.id.spinner_source_unit);
        if (source != null && source.getAdapter() == null) {
            bindUnits(source, EXTRA_SOURCE_UNIT, true);
            bindUnits((Spinner) findViewById(R.id.spinner_target_unit), EXTRA_TARGET_UNIT, false);
        }
    }

    /**
     * Returns the value of the intent, or 1.
     */
    private Expression readValue() {
        try {
            return new TokenDeserializer().deserialize(new AttributeReader(getIntent().getStringExtra("EXTRA_EXPRESSION_STRING")).parse());
        } catch (Exception e) {
            return new Expression(ConverterConstants.DEFAULT_VALUE);
        }
    }

    /**
     * Lists the category's units in the spinner, chooses the unit of the intent's extra (or the
     * first) and hands each unit chosen to the interactor.
     */
    private void bindUnits(Spinner spinner, String extra, final boolean source) {
        final List<ConversionUnit> units = category.getItems();
        ArrayList<String> names = new ArrayList<>();
        for (ConversionUnit unit : units) {
            names.add(unit.getName(this));
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        ConversionUnit unit = category.findItemByCode(getIntent().getStringExtra(extra));
        if (unit == null) {
            unit = units.get(0);
        }
        spinner.setSelection(units.indexOf(unit));
        applyUnit(unit, source);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ConverterPresenter presenter = (ConverterPresenter) getController().getCurrentCallback();
                if (units.get(position) != (source ? presenter.getSourceUnit() : presenter.getTargetUnit())) {
                    applyUnit(units.get(position), source);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void applyUnit(ConversionUnit unit, boolean source) {
        if (source) {
            interactor.applySourceUnit(unit);
        } else {
            interactor.applyTargetUnit(unit);
        }
    }

    /**
     * Only the converter has a keyboard: the compact one, whose S⇔D shows the value in every unit.
     */
    @Override
    protected void showKeyboard() {
        if (category != null && findFragment("KeyboardFragment") == null) {
            SimpleKeyboardFragment keyboard = SimpleKeyboardFragment.newInstance(false);
            keyboard.setKeyboardMode(HistoryStore.SCIENTIFIC_MODE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.keyboard_container, keyboard, "KeyboardFragment").commitNow();
        }
    }

    /**
     * Shows the star of the unit pair in the converter, the search on the category list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_converter, menu);
        menu.findItem(R.id.action_favorite).setVisible(category != null);
        MenuItem search = menu.findItem(R.id.action_search);
        search.setVisible(category == null);
        ((SearchView) search.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showSearchResults(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showSearchResults(newText);
                return true;
            }
        });
        return true;
    }

    /**
     * The star adds the pair of units to the favorites, or takes it out when it is there.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_favorite) {
            return super.onOptionsItemSelected(item);
        }
        ConverterPresenter presenter = (ConverterPresenter) getController().getCurrentCallback();
        String source = presenter.getSourceUnit().getCode();
        String target = presenter.getTargetUnit().getCode();
        FavoritesStore store = FavoritesStore.create(this);
        if (store.contains2(category.getCode(), source, target)) {
            store.remove2(category.getCode(), source, target);
        } else {
            store.add2(category.getCode(), source, target);
        }
        return true;
    }

    /**
     * Lists the units whose name or symbol holds the text, over the categories; a unit tapped
     * opens its category with it as the source. An empty text shows the categories again.
     */
    private void showSearchResults(String query) {
        RecyclerView results = (RecyclerView) findViewById(R.id.search_results);
        String text = query.trim().toLowerCase(Locale.getDefault());
        if (text.isEmpty()) {
            results.setVisibility(View.GONE);
            return;
        }
        ArrayList<ConversionUnit> found = new ArrayList<>();
        for (Category each : UnitRepository.getInstance(this).getAllUnits()) {
            for (ConversionUnit unit : each.getItems()) {
                if (unit.getName(this).toLowerCase(Locale.getDefault()).contains(text)
                        || unit.getSymbol(this).toLowerCase(Locale.getDefault()).contains(text)) {
                    found.add(unit);
                }
            }
        }
        SearchResultsAdapter adapter = new SearchResultsAdapter(this, found, query.trim());
        adapter.setClickListener(new UnitClickListener() {
            @Override
            public void onUnitClick(ConversionUnit unit) {
                ConverterLauncher.start(findFragment(TAG_CATEGORIES), unit.getCategory().getCode(), unit.getCode(), null, ConverterConstants.DEFAULT_VALUE);
            }
        });
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        results.setVisibility(View.VISIBLE);
    }

    /**
     * Goes back without the exit dialog, which is the calculator's: from the value in every unit to
     * the converter, from the converter to the category list, from the list to the calculator.
     */
    @Override
    public void onBackPressed() {
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    /**
     * Makes the mode that was current before the converter's current again, on its own display.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onDestroy() {
        super.onDestroy();
        if (previousMode != null) {
            getController().setMode(previousMode);
            getController().bind(previousMode.getDisplay(), previousMode.getPresenter());
        }
    }
}
