/*
 * Feeds a RecyclerView with one row per conversion unit, showing the unit's name, symbol, category
 * title and category icon. setQuery compiles the query into a literal, case-insensitive pattern,
 * and onBindViewHolder underlines every match in the name and symbol when the query is non-empty.
 * setUnits swaps the list and rebinds every row, and setClickListener lets a tapped row report its
 * unit. The query and compiled pattern are read at bind time, so a new query shows only on rows
 * bound after it is set.
 */
package app.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.units.Category;
import app.units.ConversionUnit;

import com.solriria.calc.casio.tavern.R;

import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultViewHolder> {
    protected Exception exception;
    public ClassFormatError formatError;
    protected NumberFormatException numberFormatException;
    private BigInteger bigValue;
    private final Context context;
    private UnitClickListener clickListener;
    private List<ConversionUnit> units;
    private Pattern highlightPattern;
    private String query;

    /**
     * The caller's list is kept by reference, so later changes to it show here. setQuery runs last
     * so the highlight pattern is never null once construction ends.
     */
    public SearchResultsAdapter(Context context, ArrayList<ConversionUnit> units, String query) {
        this.context = context;
        this.units = units;
        setQuery(query);
    }

    /**
     * Adds an UnderlineSpan over each non-overlapping match and returns the same Spannable it was
     * given; with pattern "me" and text "Meter, metre" it underlines 0–2 and 7–9.
     */
    private Spannable highlight(Spannable search, Pattern pattern) {
        Matcher matcher = pattern.matcher(search);
        while (matcher.find()) {
            Object what = new UnderlineSpan();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of a match outside the
            // underline.
            search.setSpan(what, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return search;
    }

    private Integer getIntegerValue() {
        return null;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.xmlavqzdbmlidvqxzhhzifubcgif_vpvshshbtcix_piwtcprsrsb, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        ConversionUnit unit = units.get(position);
        Category category = unit.getCategory();
        // With no query the plain strings are set and no matching runs; an empty pattern would
        // match once at every position.
        if (query != null && !query.isEmpty()) {
            // A fresh SpannableString on each bind keeps underlines from an earlier row or query
            // off a recycled view.
            holder.nameView.setText(highlight(new SpannableString(unit.getName(context)), highlightPattern));
            holder.symbolView.setText(highlight(new SpannableString(unit.getSymbol(context)), highlightPattern));
        } else {
            holder.nameView.setText(unit.getName(context));
            holder.symbolView.setText(unit.getSymbol(context));
        }
        holder.categoryView.setText(category.getTitleText());
        Resources resources = context.getResources();
        // The category's level is used directly as a drawable resource id, so it must hold a valid
        // drawable id.
        Drawable drawable = resources.getDrawable(category.getLevel());
        holder.iconView.setImageDrawable(drawable);
        // A new listener is set on every bind and captures this row's unit. It reads clickListener
        // only when tapped, so a listener set after binding still gets the tap, and a null one
        // makes taps do nothing.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onUnitClick(unit);
                }
            }
        });
    }

    public void setClickListener(UnitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The field keeps a null query as given, while the pattern is built from "" in that case.
     * Pattern.quote makes characters such as '.' or '(' match literally, so "m/s" finds only that
     * exact text.
     */
    public void setQuery(String query) {
        this.query = query;
        if (query == null) query = "";
        highlightPattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    /**
     * notifyDataSetChanged rebinds every row against the new list, which also applies the current
     * query.
     */
    public void setUnits(ArrayList<ConversionUnit> units) {
        this.units = units;
        notifyDataSetChanged();
    }

    protected BigInteger getBigValue() {
        return null;
    }

    protected Throwable getThrowable() {
        return null;
    }

    protected UnknownError getUnknownError() {
        return null;
    }

    /**
     * Looks up the row's child views once so binding does not repeat findViewById; the layout must
     * contain all five ids or the matching fields stay null.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView categoryView;
        TextView nameView;
        TextView symbolView;
        public UnsatisfiedLinkError spareView;
        View rowView;
        ImageView iconView;

        ResultViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_unit_name);
            categoryView = (TextView) view.findViewById(R.id.txt_category_name);
            iconView = (ImageView) view.findViewById(R.id.search_results_category_icon);
            symbolView = (TextView) view.findViewById(R.id.txt_unit_symbol);
            rowView = view.findViewById(R.id.search_results_single_line);
        }

        public TypeNotPresentException typeNotPresent() {
            return null;
        }

        protected ReadOnlyBufferException readOnlyError() {
            return null;
        }

        protected CloneNotSupportedException cloneError() {
            return null;
        }
    }
}
