package com.solriria.calc.casio.tavern.formulas;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.document.DocumentActivity;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.document.view.FeedItem;
import app.model.text.TextBlock;
import app.search2.FavoritesStore;
import app.search2.FormulaSearcher;
import app.search2.SharedPrefsHistory;
import app.util.LocaleHelper;

/**
 * The formulas screen: the formulas by category, a search over them with its history, and the
 * favorites. A formula opens its document page in {@link DocumentActivity}.
 */
public class FormulasActivity extends AppCompatActivity {

    /** The most searches that the history keeps. */
    private static final int HISTORY_SIZE = 10;

    /** The categories of R.xml.formulas, each holding its formulas as children. */
    private final ArrayList<TextBlock> categories = new ArrayList<>();
    /** The rows of the top level: the favorites row, then the categories. */
    private final ArrayList<TextBlock> topLevel = new ArrayList<>();
    private TextBlock favoritesRow;
    private FormulaSearcher searcher;
    private FavoritesStore favoritesStore;
    private SharedPrefsHistory history;
    private EditText searchField;
    private TextView emptyText;
    private FormulaAdapter adapter;
    /** Whether the list shows the top level, where back closes the screen. */
    private boolean atTopLevel;

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }

    /**
     * Reads the formulas, joins the search, favorites and history to the views and shows the top
     * level.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        loadFormulas();
        favoritesRow = new TextBlock(R.string.formula_favorites);
        favoritesRow.resolveText(this);
        topLevel.add(favoritesRow);
        topLevel.addAll(categories);
        searcher = new FormulaSearcher(this, categories);
        favoritesStore = new FavoritesStore(this);
        favoritesStore.getFavorites(categories);
        history = new SharedPrefsHistory(this, HISTORY_SIZE);

        emptyText = findViewById(R.id.txt_empty);
        adapter = new FormulaAdapter();
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        searchField = findViewById(R.id.edit_search);
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String query = view.getText().toString();
                if (!query.isEmpty()) {
                    history.addEntry(query);
                }
                search(query);
                return true;
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showHistoryWhileEmpty();
            }
        });
        searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                showHistoryWhileEmpty();
            }
        });
        show(topLevel, true);
    }

    /**
     * Back from a list below the top level goes to the top level; from the top level it closes.
     */
    @Override
    public void onBackPressed() {
        if (atTopLevel) {
            super.onBackPressed();
        } else {
            show(topLevel, true);
        }
    }

    /**
     * Reads R.xml.formulas into categories: a category's name id, and its formulas as children,
     * each with its name id and, as its one string, its document's asset path. All their texts
     * are resolved here, before any of them is kept in a map.
     */
    private void loadFormulas() {
        XmlResourceParser parser = getResources().getXml(R.xml.formulas);
        try {
            TextBlock category = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("category".equals(parser.getName())) {
                    category = new TextBlock(parser.getAttributeResourceValue(null, "name", 0));
                    categories.add(category);
                } else if ("formula".equals(parser.getName())) {
                    TextBlock formula = new TextBlock(parser.getAttributeResourceValue(null, "name", 0));
                    formula.addString(parser.getAttributeValue(null, "document"));
                    category.addChild(formula);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        for (TextBlock block : categories) {
            block.resolveText(this);
            for (TextBlock formula : block.getChildren()) {
                formula.resolveText(this);
            }
        }
    }

    /**
     * Shows the rows, with the empty message when there are none.
     */
    private void show(List<?> rows, boolean topLevel) {
        atTopLevel = topLevel;
        adapter.setRows(rows);
        emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the formulas and categories whose names hold the query.
     */
    private void search(String query) {
        show(searcher.search(new String[]{query}), false);
    }

    /**
     * While the search field is empty, shows the search history if the field is focused and
     * the history holds any, else the top level.
     */
    private void showHistoryWhileEmpty() {
        if (searchField.length() > 0) {
            return;
        }
        List<String> searches = history.getHistory();
        if (searchField.hasFocus() && !searches.isEmpty()) {
            show(searches, false);
        } else {
            show(topLevel, true);
        }
    }

    /**
     * A search of the history is searched again; the favorites row lists the favorites; a block
     * with children lists them; a formula opens its document.
     */
    private void onRowClick(Object row) {
        if (row instanceof String) {
            String query = (String) row;
            history.onSelect(query);
            searchField.setText(query);
            search(query);
            return;
        }
        TextBlock block = (TextBlock) row;
        if (block == favoritesRow) {
            show(favoritesStore.getFavorites(categories), false);
        } else if (!block.hasNoChildren()) {
            show(block.getChildren(), false);
        } else {
            Intent intent = new Intent(this, DocumentActivity.class);
            intent.putExtra(DocumentActivity.EXTRA_DOCUMENT,
                    new FeedItem(block.resolveText(this), block.getStrings().get(0), null));
            startActivity(intent);
        }
    }

    /**
     * Adds the formula to the favorites, or removes it if it is one, and sets its star to match.
     */
    private void toggleFavorite(TextBlock formula, CheckBox star) {
        if (favoritesStore.isFavorite(formula)) {
            favoritesStore.removeFavorite(formula);
        } else {
            favoritesStore.addFavorite(formula);
        }
        star.setChecked(favoritesStore.isFavorite(formula));
    }

    /**
     * The rows of the list: text blocks, with a star on formulas, or searches of the history.
     */
    private class FormulaAdapter extends RecyclerView.Adapter<FormulaAdapter.RowHolder> {

        private List<?> rows = new ArrayList<>();

        /**
         * Replaces the rows.
         */
        void setRows(List<?> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_formula, parent, false);
            return new RowHolder(view);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            final Object row = rows.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRowClick(row);
                }
            });
            if (row instanceof TextBlock) {
                final TextBlock block = (TextBlock) row;
                holder.name.setText(block.resolveText(FormulasActivity.this));
                holder.star.setVisibility(block.hasNoStrings() ? View.GONE : View.VISIBLE);
                holder.star.setChecked(favoritesStore.isFavorite(block));
                holder.star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleFavorite(block, (CheckBox) view);
                    }
                });
            } else {
                holder.name.setText((String) row);
                holder.star.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * The views of one row.
         */
        class RowHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final CheckBox star;

            RowHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.txt_name);
                star = itemView.findViewById(R.id.btn_favorite);
            }
        }
    }
}
