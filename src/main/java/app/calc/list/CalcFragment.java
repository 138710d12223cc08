/*
 * Shows the converter categories in a RecyclerView and routes taps to the matching screen. Once
 * the view exists, onViewCreated prepares currency data and calls setupList, which puts a
 * favorites entry and a history entry ahead of the repository's snapshot and gives them to a
 * UnitAdapter whose click listener calls openCategory. Favorites and history open activities for a
 * result under request codes 287 and 1002, and any other code starts the converter directly.
 * onActivityResult then turns the returned extras or history entry into a converter launch, or
 * reloads the repository and rebuilds the list.
 */
package app.calc.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.currency.CurrencyData;
import app.favorites.FavoritesStore;
import app.unitconverter.history.HistoryMenuFactory;
import app.unitconverter.history.UnitConverterHistoryEntry;
import app.units.Category;
import app.classcache.HistoryEntry;

import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.main.MainActivity;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.conversion.ConverterConstants;
import com.solriria.calc.casio.tavern.conversion.ConverterLauncher;
import com.solriria.calc.casio.tavern.conversion.FavoritesConverterActivity;
import com.solriria.calc.casio.tavern.history.HistoryActivity;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.util.ArrayList;

public class CalcFragment extends Fragment {
    private RecyclerView recyclerView;
    private UnitAdapter adapter;
    /**
     * Builds a new adapter on every call, so calling it again after the repository reloads
     * replaces all rows; recyclerView must already be looked up, or setLayoutManager throws on
     * null.
     */
    private void setupList() {
        ArrayList<Category> list = new ArrayList<>();
        // Favorites first
        list.add(FavoritesStore.create(getContext()).createCategory(getContext()));
        // History second
        list.add(HistoryMenuFactory.createHistoryItem(getContext()));
        // Other
        list.addAll(UnitRepository.getInstance(getContext()).getSnapshot());
        adapter = new UnitAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new UnitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Category item, int position) {
                String code = item.getCode();
                openCategory(code);
            }
        });
    }

    /**
     * "favorites" and "history" get an explicit activity and a request code that onActivityResult
     * switches on. Every other code, for example "length", goes straight to ConverterLauncher with
     * no source or target unit and the default value, and returns before startActivityForResult.
     */
    private void openCategory(String category) {
        Intent intent;
        int requestCode;
        switch (category) {
            case "favorites":
                intent = new Intent(getContext(), FavoritesConverterActivity.class);
                requestCode = 287;
                break;
            case "history":
                intent = new Intent(getContext(), HistoryActivity.class);
                requestCode = 1002;
                break;
            default:
                ConverterLauncher.start(this, category, null, null, ConverterConstants.DEFAULT_VALUE);
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    public static CalcFragment newInstance() {
        return new CalcFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit_categories, container, false);
    }

    public void openMainScreen() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.restartApp();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        UnitRepository unitRepository = UnitRepository.getInstance(getActivity());
        switch (requestCode) {
            // The favorites result is handled whatever the result code, since handleUnitResult
            // acts only when a category code extra is present.
            case 287:
                handleUnitResult(intent);
                break;
            case 1001: {
                // Result code 31201 under request 1001 restarts the app and returns before any
                // reload.
                if (resultCode == 31201) {
                    openMainScreen();
                    return;
                }
                // Otherwise the units reload, and the rows are rebuilt from the new snapshot only
                // when the list was already set up; adapter is null if the view was never created.
                unitRepository.loadUnits(getContext());
                if (adapter != null) {
                    setupList();
                }
                break;
            }
            case 1002: {
                if (resultCode == Activity.RESULT_OK) {
                    HistoryEntry entry = HistoryActivity.getSelectedEntry(intent);
                    handleHistoryItem(entry);
                }
                break;
            }
        }
    }

    /**
     * A null entry is ignored. Unit converter entries reopen the converter with the category from
     * createInterrupted, their source and target unit codes and their source value, and any other
     * entry type only shows the unsupported_history message.
     */
    private void handleHistoryItem(HistoryEntry entry) {
        if (entry == null) {
            return;
        }
        if (entry instanceof UnitConverterHistoryEntry) {
            UnitConverterHistoryEntry historyEntry = (UnitConverterHistoryEntry) entry;
            ConverterLauncher.start(this, historyEntry.createInterrupted(), historyEntry.getSourceUnitCode(), historyEntry.getTargetUnitCode(), historyEntry.getSourceValue());
        } else {
            DialogHelper.show(getContext(), R.string.unsupported_history, 0);
        }
    }

    /**
     * Does nothing when the intent or the category extra is missing; the two unit codes are passed
     * on as read, so either may be null.
     */
    private void handleUnitResult(Intent intent) {
        String categoryCode = null;
        if (intent != null) {
            categoryCode = intent.getStringExtra("selectedCategoryCode");
        }
        if (categoryCode != null) {
            ConverterLauncher.start(this, categoryCode, intent.getStringExtra("selectedSourceUnitCode"), intent.getStringExtra("EXTRA_TARGET_UNIT_CODE"), ConverterConstants.DEFAULT_VALUE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Currency data is set up before the list is built, and recyclerView must be found before
        // setupList uses it.
        CurrencyData.init(getContext());
        CurrencyData.refreshIfNeeded(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        setupList();
    }

    public InvalidClassException createFooter() {
        return null;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    protected FileWriter exportWriter() {
        return null;
    }

    public NoSuchMethodError menuItem;
    protected ThreadLocal cache;
    private Byte pendingCode;
}
