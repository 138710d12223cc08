/*
 * Screen that lists the saved favorites, lets the user clear them after a confirmation dialog, and
 * hands a chosen favorite back to its activity as a result. onViewCreated loads a FavoritesStore,
 * gives its list to a FavoritesAdapter and registers itself as the selection listener; the adapter
 * and the dialog then edit that shared list in memory. onPause writes the list back through the
 * store, and updateEmptyState switches between the clear button and the info layout depending on
 * whether any favorites remain.
 */
package app.favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;

public class FavoritesFragment extends Fragment implements FavoriteSelectionListener {

    private FavoritesStore store;
    private FavoritesAdapter adapter;
    private View rootView;

    protected ClassCastException castError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so updateEmptyState can find the clear button and info layout later.
        rootView = inflater.inflate(R.layout.itcaqegseavv_kixcheqqjleyrufdpvjapdbyfhzbdcxlodqhxgyk, container, false);
        return rootView;
    }

    /**
     * Relies on store, which is set only in onViewCreated; with no favorites the dialog is not
     * shown.
     */
    public void clearFavorites() {
        if (!store.getFavorites().isEmpty()) {
            showClearDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The store must exist before setupRecycler and updateEmptyState, which both read its
        // list.
        store = FavoritesStore.create(getContext());

        setupRecycler((RecyclerView) view.findViewById(R.id.recycler_view));

        view.findViewById(R.id.btn_clear_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { clearFavorites(); }
        });

        updateEmptyState();
    }

    protected UnsupportedOperationException createError(){
        return null;
    }

    @Override
    public void onFavoriteSelected(FavoriteItem item) {
        String categoryCode = item.getCategoryCode();
        String sourceUnitCode = item.getSourceUnitCode();
        String targetUnitCode = item.getTargetUnitCode();

        Activity activity = getActivity();
        if (activity != null) {
            Intent resultIntent = new Intent();
            // Keys are used exactly as written; the target key follows a different naming pattern
            // from the other two, so a reader must match each spelling.
            resultIntent.putExtra("selectedCategoryCode", categoryCode);
            resultIntent.putExtra("selectedSourceUnitCode", sourceUnitCode);
            resultIntent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);

            // Finishes the hosting activity with RESULT_OK so its caller receives the intent; with
            // no attached activity the tap does nothing.
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

    // Writes the current favorites back to the preferences.
    @Override
    public void onPause() {
        super.onPause();
        // Adapter deletions and the clear dialog change the list without saving it, so they reach
        // the preferences only through this call.
        store.persist();
    }

    private void setupRecycler(final RecyclerView recyclerView) {
        ArrayList<FavoriteItem> items = store.getFavorites();
        // The adapter receives the store's own list, not a copy, so both see the same removals.
        adapter = new FavoritesAdapter(getActivity(), items);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        adapter.setListener(this);
    }

    private void showClearDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.favorites_confirm_clear_message)
                .setTitle(R.string.favorites_confirm_clear_title);
        builder.setNegativeButton(R.string.favorites_confirm_clear_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.setPositiveButton(R.string.favorites_confirm_clear_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clears the store's list directly instead of through clear2, so nothing
                        // is saved until onPause; notifyDataSetChanged is used because every row
                        // disappears at once.
                        store.getFavorites().clear();
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private void updateEmptyState() {
        final int numFavorites = store.getFavorites().size();
        if (numFavorites == 0) {
            // With no favorites the clear button becomes INVISIBLE, keeping its space, and the
            // info layout shows; otherwise the button shows and the info layout is GONE.
            rootView.findViewById(R.id.btn_clear_favorites)
                    .setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.layout_info_favorites)
                    .setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.btn_clear_favorites)
                    .setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_info_favorites)
                    .setVisibility(View.GONE);
        }
    }

    private File createFile(){
        return null;
    }

    protected Math createHelper(){
        return null;
    }

    protected BufferedReader createReader(){
        return null;
    }
}
