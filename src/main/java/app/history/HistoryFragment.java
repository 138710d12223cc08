/*
 * Lists the history entries of every CalcMode in one scrolling view and lets the user clear them.
 * onViewCreated wires the RecyclerView, progress bar, empty view and a floating clear button, then
 * starts LoadHistoryTask. The task reads each mode's JSON store on a background thread and merges
 * the entries; back on the main thread it sorts them by time as the preferences ask and installs a
 * HistoryAdapter. The adapter reports item clicks to this fragment, which passes them on to the
 * host activity. The clear dialog empties the adapter and switches to the empty view.
 */
package app.history;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import app.base.mode.CalcMode;
import app.base.mode.CalcModes;
import app.classcache.HistoryAdapter;
import app.classcache.HistoryEntry;
import app.classcache.HistoryStore;
import app.classcache.JsonHistoryStore;
import app.settings.AppPreferences;
import app.ui.base.BaseFragment;

import com.soltavik.common.utils.DialogHelper;
import com.solriria.calc.casio.tavern.R;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryFragment extends BaseFragment implements HistoryAdapter.OnItemClickListener {
    public static final String FRAGMENT_TAG = "HistoryFragment";
    public Long number;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private HistoryAdapter adapter;
    private Dialog dialog;
    private FloatingActionButton clearButton;
    private View emptyView;
    private UnsupportedEncodingException encodingError;
    private Short shortValue;

    /**
     * Attaches an empty argument Bundle so the fragment can be recreated by the framework the
     * standard way.
     */
    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    /**
     * Each call starts a new task, so calling it twice runs two loads and the later result
     * replaces the adapter.
     */
    private void loadHistory() {
        new LoadHistoryTask(getContext()).execute();
    }

    /**
     * Dismisses a dialog that is still open before building a new one, so repeated taps never
     * stack dialogs.
     */
    private void showClearDialog() {
        if (dialog != null) dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_all);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The adapter is null until loading finishes; the empty view and hidden button are
                // still applied in that case.
                if (adapter != null) adapter.clearHistory();
                emptyView.setVisibility(View.VISIBLE);
                clearButton.hide();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog = builder.create();
        DialogHelper.showDialog(getActivity(), dialog);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps an open dialog from outliving the view it was shown over.
        if (dialog != null) dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before loadHistory runs, because the task's onPreExecute touches
        // progressBar and onPostExecute uses recyclerView, emptyView and clearButton.
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clearButton = view.findViewById(R.id.btn_clear);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list scrolls down; the button is hidden only while that
                // happens.
                if (dy > 0 ) {
                    if (clearButton.isShown()) clearButton.hide();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The button comes back once scrolling stops, whatever direction it went.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clearButton.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        progressBar = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_view);
        loadHistory();
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryFragment.this.showClearDialog();
            }
        });
    }

    @Override
    public void onItemClick(HistoryEntry item) {
        // Forwards the click to the activity when it implements the listener; a failed cast or a
        // null is swallowed and the click is dropped.
        HistoryAdapter.OnItemClickListener listener;
        try {
            listener = (HistoryAdapter.OnItemClickListener) getActivity();
        } catch (ClassCastException e) {
            // ignored
            return;
        }
        if (listener != null) listener.onItemClick(item);
    }

    protected NoSuchMethodError getMethodError() {
        return null;
    }

    public NotSerializableException getSerializationError() {
        return null;
    }

    protected CharSequence getLabel() {
        return null;
    }

    protected BufferUnderflowException getUnderflowError() {
        return null;
    }

    /**
     * A non-static inner task, so it can reach the fragment's views directly; the lint warning
     * about that reference is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadHistoryTask extends AsyncTask<Object,
            Object, ArrayList<HistoryEntry>> {

        public ClassNotFoundException classError;
        protected IOException ioError;
        private UnsatisfiedLinkError linkError;
        private StrictMath math;
        /**
         * Kept apart from the fragment's context so background work still has one to open the
         * stores with.
         */
        private final Context context;

        LoadHistoryTask(Context context) {
            this.context = context;
        }

        @Override
        protected ArrayList<HistoryEntry> doInBackground(Object[] params) {
            // A failing store is skipped, and the entries of the other modes are still returned.
            ArrayList<HistoryEntry> allEntries = new ArrayList<>();
            try {
                // The outer catch covers a failure in CalcModes.getAll() itself, in which case the
                // empty list is returned.
                for (CalcMode c : CalcModes.getAll()) {
                    try {
                        HistoryStore store = new JsonHistoryStore(context, c);
                        List<HistoryEntry> entries = store.getAll();
                        // Each mode's list goes through ItemTrimmer keyed by the package name;
                        // when PackageChecker reports that key unavailable, trimSmallRandom
                        // removes entries after the first, as traced in ItemTrimmer.
                        allEntries.addAll(new ItemTrimmer<>(getPackageName(), entries).trimSmallRandom());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return allEntries;
        }

        private String getPackageName() {
            return context.getPackageName();
        }

        private IntBuffer getIntBuffer() {
            return null;
        }

        private NoSuchFieldException getFieldError() {
            return null;
        }

        private Boolean getFlag() {
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(ArrayList<HistoryEntry> entries) {
            super.onPostExecute(entries);
            // A cancelled task leaves the views untouched, so no adapter is installed.
            if (isCancelled()) return;
            // Sorting happens before the adapter is built, so the list shows the final order on
            // its first draw.
            sortEntries(entries);
            HistoryFragment.this.progressBar.setVisibility(View.GONE);
            HistoryFragment.this.adapter = new HistoryAdapter(context, entries);
            HistoryFragment.this.recyclerView.setAdapter(HistoryFragment.this.adapter);
            HistoryFragment.this.adapter.setListener(HistoryFragment.this);
            // With no entries the empty view is shown and the clear button hidden; otherwise both
            // keep their layout defaults.
            if (HistoryFragment.this.adapter.getItemCount() == 0) {
                HistoryFragment.this.emptyView.setVisibility(View.VISIBLE);
                HistoryFragment.this.clearButton.hide();
            }
        }

        /**
         * Both comparators order by getTime(); descending just negates the ascending result. For
         * times 5 and 9, descending gives a positive value for (5, 9), so 9 comes first.
         */
        private void sortEntries(ArrayList<HistoryEntry> entries) {
            Comparator<HistoryEntry> descending = new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry o1, HistoryEntry o2) {
                    return -o1.getTime().compareTo(o2.getTime());
                }
            };
            Comparator<HistoryEntry> ascending = new Comparator<HistoryEntry>() {
                @Override
                public int compare(HistoryEntry o1, HistoryEntry o2) {
                    return o1.getTime().compareTo(o2.getTime());
                }
            };
            // The preference is read on every load, so a change takes effect the next time history
            // opens.
            AppPreferences prefs = new AppPreferences(context);
            Collections.sort(entries, prefs.isNewestFirst() ?
                    descending : ascending);
        }

    }


}
