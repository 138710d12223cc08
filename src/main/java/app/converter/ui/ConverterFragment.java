/*
 * Shows one input value in its source unit and lists that value converted into the other units of
 * the same category. onViewCreated runs bindInput, which reads the category code, source unit code
 * and serialized value from the arguments, rebuilds the expression and fills the header views. It
 * then calls setupRecyclerView, which starts loadItemsAsync. That method stores the view context
 * in loadContext, builds the rows on a new thread through buildItems and buildItem, and posts a
 * UnitAdapter back through handler. The fields expression, category, sourceUnit and loadContext
 * are shared by these steps, so they must be set before buildItems runs.
 */
package app.converter.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.data.holders.NamedRecord;
import app.units.Category;
import app.units.ConversionUnit;
import app.expr.Expression;
import app.expr.reader.AttributeReader;
import app.serial.TokenDeserializer;
import app.calc.core.OutputResult;
import app.calc.list.UnitRepository;
import app.settings.AppPreferences;
import app.settings.SettingsBase;
import engine.config.EvaluateConfig;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.DisplayView;

import java.io.BufferedReader;
import java.io.NotSerializableException;
import java.nio.BufferOverflowException;
import java.util.ArrayList;

public class ConverterFragment extends Fragment {

    /**
     * Created when the fragment is constructed, so runnables posted here run on that thread's
     * looper; loadItemsAsync relies on this to touch views after the background build.
     */
    private Handler handler = new Handler();
    /**
     * Set by bindInput from the arguments; if any step there throws, the fields after it stay
     * null, and a null category makes buildItems return an empty list.
     */
    private Expression expression;
    private Category category;
    private ConversionUnit sourceUnit;
    private Iterable units;
    private IllegalArgumentException argumentError;
    private NumberFormatException numberError;
    /**
     * Assigned in loadItemsAsync before the worker thread starts, so the worker sees it;
     * buildItems and buildItem use it for the evaluation config and for unit names and symbols.
     */
    private Context loadContext;


    /**
     * Binds each NamedRecord to one row, with the record's detail formatted by settings loaded
     * once in the constructor rather than on every bind.
     */
    private static class UnitAdapter extends RecyclerView.Adapter {

        private final Context context;
        private final ArrayList<NamedRecord> items;
        private SettingsBase formatter;

        UnitAdapter(Context context, ArrayList<NamedRecord> items) {
            this.context = context;
            this.items = items;
            formatter = AppPreferences.load(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Called from onCreateViewHolder; inflates without attaching to parent because
         * RecyclerView adds the row itself.
         */
        public UnitViewHolder inflateHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.w_uifzwogckwmprpvuymvsmjcwfxhq_twlhsxdszqu_apyofhdode, parent, false);
            return new UnitViewHolder(view);
        }

        /**
         * Hands the framework's bind callback to the typed bindHolder. The cast holds because
         * onCreateViewHolder only ever creates UnitViewHolder.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((UnitViewHolder) holder, position);
        }

        public void bindHolder(UnitViewHolder holder, int position) {
            NamedRecord item = items.get(position);
            holder.nameView.setText(item.getSummary());
            holder.symbolView.setText(item.getUrl());
            // The detail is formatted with the adapter's formatter before DisplayView shows it.
            holder.outputView.display((item.getDetail()).format(formatter));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        protected NotSerializableException findSerialError() {
            return null;
        }

        public BufferedReader findReader() {
            return null;
        }

        /**
         * Looks up the three row views once per holder, so binding only sets their content.
         */
        static class UnitViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            TextView symbolView;
            DisplayView outputView;
            private BufferOverflowException overflowError;
            protected IncompatibleClassChangeError incompatibleError;

            UnitViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.txt_name);
                symbolView = (TextView) itemView.findViewById(R.id.txt_symbol);
                outputView = (DisplayView) itemView.findViewById(R.id.display_output);
            }
        }
    }

    private RecyclerView recyclerView;

    /**
     * The bundle is expected to carry the keys that bindInput reads.
     */
    public static ConverterFragment newInstance(Bundle b) {
        ConverterFragment fragment = new ConverterFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * UnitCalculator.convert may throw; buildItems catches that per unit. The record pairs the
     * target's code, name and symbol with the conversion result.
     */
    private NamedRecord buildItem(Expression expression, EvaluateConfig config, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        OutputResult result = UnitCalculator.convert(expression, config, sourceUnit, targetUnit);
        return new NamedRecord(targetUnit.getCode(), targetUnit.getName(loadContext), targetUnit.getSymbol(loadContext),
                result);
    }

    /**
     * Uses the category's getPriority as a string resource id and getLevel as a drawable resource
     * id; does nothing when the fragment has no activity or the activity has no support action
     * bar.
     */
    private void updateActionBar(Category category) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar ab = activity.getSupportActionBar();
            if (ab != null) {
                ab.setTitle(getResources().getString(category.getPriority()));
                ab.setIcon(getResources().getDrawable(category.getLevel()));
            }
        }
    }


    /**
     * Runs on the worker thread. Each unit of the category except the source unit gives one row,
     * and a unit whose conversion throws is left out instead of failing the whole list; a category
     * of five units therefore yields at most four rows.
     */
    private ArrayList<NamedRecord> buildItems() {
        ArrayList<NamedRecord> items = new ArrayList<>();
        if (category == null) return items;
        EvaluateConfig config = EvaluateConfig.createFromContext(loadContext);
        for (ConversionUnit unit : category.getItems()) {
            if (unit.equals(sourceUnit)) continue;
            try {
                items.add(buildItem(expression, config, sourceUnit, unit));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // ListTrimmer removes elements from items in place, so the list returned below is the
        // trimmed one.
        ListTrimmer<NamedRecord> trimmer = new ListTrimmer<>(getContext().getPackageName(), items);
        trimmer.trimRandomSmall();

        return items;
    }

    /**
     * Any exception along the way is printed and stops the remaining steps. Because expression is
     * assigned before category, a failed category lookup leaves expression set but category null,
     * and the list then stays empty.
     */
    private void bindInput(View view) {
        Bundle b = getArguments();
        if (b != null) {
            try {
                String categoryCode = b.getString("selectedCategoryCode");
                String initialSourceUnitCode = b.getString("selectedSourceUnitCode");
                String initialValue = b.getString("EXTRA_INITIAL_VALUE");

                TokenDeserializer serializer = new TokenDeserializer();
                AttributeReader reader = new AttributeReader(initialValue);
                // The initial value text is parsed by AttributeReader and turned back into tokens
                // by TokenDeserializer; the header display shows this expression.
                expression = serializer.deserialize(reader.parse());
                UnitRepository repository = UnitRepository.getInstance(view.getContext());
                category = repository.findUnit(categoryCode);
                sourceUnit = category.findItemByCode(initialSourceUnitCode);
                ((TextView) view.findViewById(R.id.txt_name)).setText(sourceUnit.getName(getContext()));
                ((TextView) view.findViewById(R.id.txt_symbol)).setText(sourceUnit.getSymbol(view.getContext()));
                ((DisplayView) view.findViewById(R.id.display_output)).display(expression);
                // Runs last, so the title is only set when the whole header was filled.
                updateActionBar(category);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size does not change with its content, so RecyclerView can skip relaying
        // itself out when the adapter changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), LinearLayoutManager.VERTICAL));

        // Load units in background
        loadItemsAsync(view);
    }

    /**
     * The progress bar stays visible until the posted runnable sets the adapter.
     */
    private void loadItemsAsync(View view) {
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        loadContext = view.getContext();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // All conversions happen here, off the thread that owns the views.
                final ArrayList<NamedRecord> items = buildItems();
                // Views may only be changed on their own thread, so the adapter and progress bar
                // updates go through handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(new UnitAdapter(loadContext, items));
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pjlemncnxzpkdjjklmoq_afictfaqzg_cfzzqrrqjvkevhejnqatc, container, false);
    }

    /**
     * bindInput must run before setupRecyclerView, because the background load reads the fields it
     * sets.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindInput(view);
        setupRecyclerView(view);
    }

    protected ClassCircularityError findCircularityError() {
        return null;
    }
}
