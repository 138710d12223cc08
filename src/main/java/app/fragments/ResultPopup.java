/*
 * Shows a popup listing a calculation result in several alternative forms, which are computed off
 * the main thread. The constructor inflates the layout, sets up the list and starts
 * ResultLoadTask. The task shows the progress bar, asks ResultLoader for the forms in the
 * background using an EvaluateConfig built from the context, then hides the bar and installs a
 * ResultAdapter. It holds the context, list and bar only through weak references, and dismissing
 * the popup cancels it so that no adapter is set afterwards. Each row shows a form's label and its
 * steps rendered with the app preferences.
 */
package app.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import engine.config.EvaluateConfig;
import app.calc.core.OutputResult;
import app.calc.core.result.ResultLoader;
import app.settings.AppPreferences;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.ResultDisplayView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.NotActiveException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ResultPopup extends PopupWindow {

    private Context context;

    private OutputResult result;

    private TextView titleView;

    private RecyclerView recyclerView;

    private ProgressBar progressBar;

    private ResultLoadTask task;

    protected StringBuilder builder;

    protected ByteOrder byteOrder;

    protected ArrayStoreException storeError;

    public ResultPopup(Context ctx, OutputResult outputResult) {
        super(ctx);
        this.context = ctx;
        this.result = outputResult;
        // Sizes the popup to its content in both directions.
        setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Must run before the lines below, which use the views it looks up.
        bindViews(ctx);

        titleView.setText(R.string.title_result_format);

        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Started last, once recyclerView and progressBar exist, because the task captures both.
        startLoad();
    }

    private void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the popup window supplies its own container.
        View parent = inflater.inflate(R.layout.sndogpkenwywcwcigrjrazlinrxwubtyprlxmkqudhi_kxpdszsq_, null);
        setContentView(parent);

        titleView = parent.findViewById(R.id.txt_title);
        recyclerView = parent.findViewById(R.id.recycler_view);
        progressBar = parent.findViewById(R.id.progress_bar);
    }

    private void startLoad() {
        task = new ResultLoadTask(getContext(), this.result, recyclerView, progressBar);
        // The task is kept in a field so that dismiss can cancel it.
        task.execute();
    }

    /**
     * PopupWindow offers no context accessor, so the one passed to the constructor is kept and
     * returned here.
     */
    public Context getContext() {
        return context;
    }

    private Boolean createBoolean() {
        return null;
    }

    @Override
    public void dismiss() {
        // Cancels after dismissing; with true, a running load thread is interrupted, and
        // onPostExecute then returns before touching any view.
        super.dismiss();
        if (task != null) {
            task.cancel(true);
        }
    }

    private static class ResultViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ResultDisplayView displayView;
        private FileDescriptor descriptor;

        public ResultViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            displayView = itemView.findViewById(R.id.display_output);
        }

        /**
         * Fills a row from one result: its label, resolved with the context, and its steps,
         * formatted with the given preferences.
         */
        public void bind(OutputResult outputResult, Context context, AppPreferences settings) {
            nameView.setText(outputResult.getLabel(context));
            displayView.setExpression(outputResult.getSteps(settings));
        }

        private StringWriter createWriter() {
            return null;
        }

        private NotActiveException createException() {
            return null;
        }
    }

    private static class ResultAdapter extends RecyclerView.Adapter {

        private final ArrayList<OutputResult> items;
        private final Context context;
        private final AppPreferences settings;

        /**
         * Takes the loaded list as given and creates one preferences object that every row shares.
         */
        ResultAdapter(Context context, ArrayList<OutputResult> items) {
            this.items = items;
            this.context = context;
            this.settings = new AppPreferences(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public ResultPopup.ResultViewHolder createHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.ckfwatijtsiktpkswrwltvieeq_hdyfkmvlf_ptot__reeollqdqh, parent, false);
            return new ResultPopup.ResultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ResultPopup.ResultViewHolder) holder, position);
        }

        public void bindItem(ResultPopup.ResultViewHolder holder, int position) {
            holder.bind(items.get(position), context, settings);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        private Void createVoid() {
            return null;
        }

        protected ByteBuffer createBuffer() {
            return null;
        }

        protected OutputStreamWriter createWriter() {
            return null;
        }

        public IllegalMonitorStateException createMonitorError() {
            return null;
        }
    }

    private static class ResultLoadTask extends AsyncTask<Void, Void, ArrayList<OutputResult>> {

        /**
         * Weak references let the popup's context and views be collected if the task outlives
         * them; each use checks for null first.
         */
        private final WeakReference<Context> contextRef;

        private final ResultLoader loader;

        private final WeakReference<RecyclerView> viewRef;

        private final OutputResult input;

        private final WeakReference<ProgressBar> barRef;

        /**
         * Built in the constructor, on the calling thread, so doInBackground never reads the
         * context.
         */
        private final EvaluateConfig formatter;

        public InternalError internalError;

        ResultLoadTask(Context context, OutputResult output, RecyclerView listView, ProgressBar pb) {
            contextRef = new WeakReference<>(context);
            input = output;
            viewRef = new WeakReference<>(listView);
            barRef = new WeakReference<>(pb);
            AppPreferences.getInstance(context);
            loader = new ResultLoader();
            formatter = EvaluateConfig.createFromContext(context);
        }

        private ArithmeticException createArithmeticError() {
            return null;
        }

        protected File createCacheFile() {
            return null;
        }

        @Override
        protected ArrayList<OutputResult> doInBackground(Void... voids) {
            try {
                // Any exception from the loader becomes a null result, which onPostExecute treats
                // as nothing to show: the bar is hidden and the list stays empty.
                return loader.load(input, formatter);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the load, so the bar is visible for the whole
            // background phase.
            if (barRef.get() != null) {
                barRef.get().setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(ArrayList<OutputResult> results) {
            super.onPostExecute(results);
            // A cancelled task leaves the views as they are, including the progress bar.
            if (isCancelled()) {
                return;
            }
            if (barRef.get() != null) {
                barRef.get().setVisibility(View.GONE);
            }
            // An adapter is set only when loading succeeded and both the context and the list are
            // still reachable.
            if (results != null && contextRef.get() != null && viewRef.get() != null) {
                ResultPopup.ResultAdapter adapter = new ResultPopup.ResultAdapter(contextRef.get(), results);
                viewRef.get().setAdapter(adapter);
            }
        }
    }

}
