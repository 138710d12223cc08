/*
 * Shows the calculation history as a RecyclerView list in which each row is one group of entries.
 * The constructor reads HistoryStore.getEntries() once and splits the entries into groups.
 * getItemViewType picks the plain row for a one-entry group and the comparison row for a larger
 * group, and onBindViewHolder fills whichever holder was created. Taps are forwarded to the
 * OnItemActionListener set through setListener, which is read at tap time, so it can be set after
 * binding.
 */
package app.history2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.history.CalcMode;
import app.calc.history.GroupedEntry;
import app.calc.history.HistoryStore;

import com.solriria.calc.casio.tavern.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private OnItemActionListener listener;
    private final LayoutInflater inflater;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     * onBindViewHolder checks the holder class instead, so the two must stay consistent.
     */
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_GROUP = 1;
    private boolean groupingEnabled = false;
    /**
     * The outer list follows HistoryStore order. Each inner list is one row and is never empty,
     * because a group is created together with its first item.
     */
    private final LinkedList<LinkedList<CalcMode>> groups;
    public BufferUnderflowException createUnderflow(){ return null; }
    protected InternalError createInternal(){ return null; }


    public HistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

        // Filled once here. Nothing in this class rebuilds it, so entries added to HistoryStore
        // later do not change the item count.
        this.groups = new LinkedList<>();

        groupEntries();
    }

    /**
     * Appends an entry to the last group only when grouping is on, both the entry and that group's
     * last item are GroupedEntry, and their keys match under ==; otherwise it starts a new group.
     * For example, keys k, k, m give the groups [k, k] and [m].
     */
    private void groupEntries() {
        for (CalcMode item : HistoryStore.getEntries()) {
            boolean newGroup = true;


            // Consecutive grouped entries with the same key share one row
            if (groupingEnabled && item instanceof GroupedEntry) {
                LinkedList<CalcMode> currentGroup = groups.getLast();
                Object lastItem = currentGroup.getLast();


                if (lastItem instanceof GroupedEntry) {
                    GroupedEntry resultItem = (GroupedEntry) lastItem;
                    GroupedEntry inputItem = (GroupedEntry) item;


                    if (resultItem.getGroupKey() == inputItem.getGroupKey()) {
                        currentGroup.addLast(item);
                        newGroup = false;
                    }
                }
            }

            if (newGroup) {
                LinkedList<CalcMode> group = new LinkedList<>();
                group.add(item);
                groups.addLast(group);
            }
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LinkedList<CalcMode> group = groups.get(position);


        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // A plain row holds exactly one entry, so only the first entry is shown.
            final CalcMode entry = group.get(0);

            itemHolder.nameView.setText(entry.getName(context));


            CharSequence description = entry.getDescription(context);
            // An empty description collapses the view with GONE so it takes no space. The else
            // branch restores VISIBLE because a recycled holder may still be GONE from an earlier
            // row.
            if (description.toString().isEmpty()) {
                itemHolder.descriptionView.setVisibility(View.GONE);
            } else {
                itemHolder.descriptionView.setVisibility(View.VISIBLE);
                itemHolder.descriptionView.setText(description);
            }



            // Setting the listener on every bind replaces the one from the row this holder showed
            // before, so a recycled holder reports its current entry.
            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEntrySelected(entry);
                    }
                }
            });

            // Only a nonzero documentId shows the info button, whose tap goes to onEntryInfo for
            // this entry.
            if (entry.getDocumentId() != 0) {
                itemHolder.documentButton.setVisibility(View.VISIBLE);

                itemHolder.documentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEntryInfo(entry);
                        }
                    }
                });
            } else {
                itemHolder.documentButton.setVisibility(View.GONE);
            }
        } else if (holder instanceof ComparisonViewHolder) {
            final ComparisonViewHolder comparisonHolder = (ComparisonViewHolder) holder;


            // Button i selects group.get(i), and comparisonButtons is ordered greater, less,
            // greater-or-equal, less-or-equal, so the group's entries must follow that order. For
            // example, tapping the less button (index 1) selects the second entry.
            for (int i = 0; i < comparisonHolder.comparisonButtons.size(); i++) {
                // Copied into a final local so each listener keeps its own index.
                final int index = i;

                comparisonHolder.comparisonButtons.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEntrySelected(group.get(index));
                        }
                    }
                });
            }


            // The first '>' becomes a placeholder for the operator picked by the buttons
            CalcMode entry = group.get(0);
            SpannableStringBuilder name = new SpannableStringBuilder(entry.getName(context));
            // The break means only the first '>' is replaced: "a > b > c" becomes "a ? b > c".
            for (int i = 0; i < name.length(); i++) {
                if (name.charAt(i) == '>') {
                    name.replace(i, i + 1, "?");
                    break;
                }
            }

            comparisonHolder.nameView.setText(name);
            comparisonHolder.descriptionView.setText(group.get(0).getDescription(context));
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (groups.get(position).size() == 1) {
            return TYPE_SINGLE;
        } else {
            return TYPE_GROUP;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SINGLE) {
            View root = inflater.inflate(R.layout.lqherjvvwxvyrgegs_rwuubznmzitqlesxcvaqgoohnzftebyvm_d, parent, false);
            return new ItemViewHolder(root);
        } else {
            View root = inflater.inflate(R.layout.omojtviolhxalrzys_adabctday_vhcujiudqrjoil_kiodruibbw, parent, false);
            return new ComparisonViewHolder(root);
        }
    }


    /**
     * Finds the row's views by id once, at creation, so binding does not search again. The code,
     * amount, error and interruptError fields are not assigned in this class.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView descriptionView;

        final View rootView;
        final View documentButton;
        protected Short code;

        protected Double amount;
        private Error error;
        private InterruptedException interruptError;

        ItemViewHolder(View root) {
            super(root);

            nameView = (TextView) root.findViewById(R.id.txt_name);
            descriptionView = (TextView) root.findViewById(R.id.txt_description);

            rootView = root.findViewById(R.id.root_view);
            documentButton = root.findViewById(R.id.btn_document);
        }
    }

    /**
     * Its four operator buttons are collected into comparisonButtons, whose order sets which group
     * entry each button selects. Its stream members are not assigned here, and its factory methods
     * return null.
     */
    static class ComparisonViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView descriptionView;
        View lessButton;
        View lessEqualButton;
        View greaterButton;
        View greaterEqualButton;
        private DataOutputStream writer;
        protected BufferedInputStream stream;
        List<View> comparisonButtons;
        private InterruptedIOException createInterrupted(){ return null; }

        private FileWriter createFileWriter(){ return null; }

        public ByteArrayInputStream openStream(){ return null; }


        public Math createMath () { return null; }

        ComparisonViewHolder(View root) {
            super(root);

            nameView = (TextView) root.findViewById(R.id.txt_name);
            descriptionView = (TextView) root.findViewById(R.id.txt_description);
            lessButton = root.findViewById(R.id.btn_less);
            lessEqualButton = root.findViewById(R.id.btn_less_equal);
            greaterButton = root.findViewById(R.id.btn_greater);
            greaterEqualButton = root.findViewById(R.id.btn_greater_equal);

            // Arrays.asList gives a fixed-size list. The order given here, not the order in the
            // layout, sets the mapping from button to entry.
            comparisonButtons = Arrays.asList(greaterButton, lessButton, greaterEqualButton, lessEqualButton);
        }
    }

    /**
     * onEntrySelected fires for a plain-row tap or a comparison button; onEntryInfo fires for the
     * document button.
     */
    public interface OnItemActionListener {
        public void onEntrySelected(CalcMode entryItem);
        public void onEntryInfo(CalcMode entryItem);
    }
}
