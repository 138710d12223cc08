package app.history3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base2.ThemeHelper;
import app.history3.model.HistoryItem;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.MathView;

import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference, so removing a row also changes the caller's object.
     */
    private HistoryItem items;
    private View.OnClickListener clickListener;
    private Boolean enabled;

    HistoryAdapter(Context context,HistoryItem source) {
        this.inflater = LayoutInflater.from(context);
        this.items = source;
    }

    private OutOfMemoryError createOutOfMemory() {
        return null;
    }

    private ArrayStoreException createArrayStore() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(inflater.inflate(R.layout.list_item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        final HistoryEntry item = items.get(position);
        holder.inputView.setText(item.getInput());
        // getError must not be null; an empty string means there is a result to show.
        if (!item.getError().isEmpty()) {
            // Both branches set both visibilities because a recycled holder keeps whatever the
            // previous item left.
            holder.resultView.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.VISIBLE);
            holder.errorView.setText(item.getError());
        } else {
            holder.errorView.setVisibility(View.GONE);
            holder.resultView.setVisibility(View.VISIBLE);
            final String s = item.getResult();
            // In TeX notation, the $$ delimiters mark the text as display math.
            holder.resultView.setText("$$" + s + "$$");
            holder.resultView.setLightTheme(ThemeHelper.isLightTheme(holder.resultView.getContext()));
            holder.resultView.setScrollbarFadingEnabled(false);
            holder.resultView.setVerticalScrollBarEnabled(true);
        }
        holder.inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onClick(v);
            }
        });
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is checked against items before removal, so a negative or stale value does
                // nothing.
                int index = holder.h();
                if (index < 0 || index >= items.size()) return;
                items.remove(index);
                f(index);
            }
        });
    }

    void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Replaces the reference, and later binds and removals work on the new object.
     */
    public void setItems(HistoryItem items) {
        this.items = items;
        g();
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }

    /**
     * Caches the row's four views so that binding skips repeated lookups.
     */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView inputView;
        MathView resultView;
        TextView errorView;
        View removeButton;

        HistoryViewHolder(View itemView) {
            super(itemView);
            inputView = (TextView) itemView.findViewById(R.id.txt_input);
            resultView = (MathView) itemView.findViewById(R.id.txt_result);
            errorView = (TextView) itemView.findViewById(R.id.txt_error);
            removeButton = itemView.findViewById(R.id.btn_remove);
        }

        public InputStreamReader reader;
    }
}
