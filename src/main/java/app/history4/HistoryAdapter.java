package app.history4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.calc.core.OutputResult;
import app.expr.Expression;
import app.formula2.ExprPrinter;
import app.util.codec.Codec;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.DisplayView;
import com.squareup.picasso.Picasso;

import engine.config.AngleMode;
import engine.config.ComplexFormat;
import engine.config.EvaluateConfig;
import engine.config.ExprForm;
import math.eval.AbstractEvaluator;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private ArrayList<HistoryItem> entries;
    private HistoryAdapter.ActionListener listener;

    public interface ActionListener {
        void onAction(Intent intent);
    }

    public static class ExpressionItem extends HistoryItem {
        public final AbstractEvaluator engine;
        public final String expression;

        public ExpressionItem(String title, AbstractEvaluator engine, String expression) {
            super(title);
            this.engine = engine;
            this.expression = expression;
            viewType = TYPE_ACTION;
        }
    }

    public static class HistoryItem {

        public final Intent intent;
        public final String title;
        private String summary;
        public int viewType = TYPE_TEXT;
        public String imageName;

        static final int TYPE_TEXT = 1;
        static final int TYPE_ACTION = 2;

        public HistoryItem(String title) {
            this(title, null);
        }

        public HistoryItem(String title, Intent intent) {
            this(title, null, intent);
        }

        public HistoryItem(String title, String summary, Intent intent) {
            this.title = title;
            this.intent = intent;
            this.summary = summary;
        }

        public HistoryItem(String title, String summary, Intent intent, String imageName) {
            this.title = title;
            this.intent = intent;
            this.summary = summary;
            this.imageName = imageName;
        }

        public String getSummary() {
            return summary;
        }

        public void setImageName(String imgName) {
            this.imageName = imgName;
        }

        public Intent getIntent() {
            return intent;
        }

        public String getImageName() {
            return imageName;
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final TextView summaryView;
        final View actionView;
        final ImageView imageView;

        ItemViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            summaryView = (TextView) itemView.findViewById(R.id.txt_summary);
            actionView = itemView.findViewById(R.id.btn_action);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }

        private void loadImage(HistoryItem item) {
            imageView.setImageDrawable(null);
            if (item.getImageName() != null) {
                final String imageName = item.getImageName();
                FirebaseStorage storage = FirebaseStorage.getInstance(EMPTY);
                final StorageReference storageRef = storage.getReference().child("images").child("premium_features").child(imageName);
                final File file = new File(imageView.getContext().getFilesDir(), "images/premium_features/" + imageName);
                if (file.exists()) {
                    try {
                        Picasso.get().load(file).into(imageView);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                file.getParentFile().mkdirs();

                storageRef.getFile(file).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                        if (file.exists()) {
                            try {
                                Picasso.get().load(file).into(imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        file.delete();
                    }
                });
            }
        }

        @SuppressLint("")
        void bind(int pos, HistoryItem item) {
            titleView.setText(pos + 1 + ". " + item.title);
            if (item.getSummary() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(item.getSummary());
            } else {
                summaryView.setVisibility(View.GONE);
            }
            loadImage(item);
        }
    }

    static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final DisplayView inputDisplay, outputDisplay;

        ExpressionViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            inputDisplay = (DisplayView) itemView.findViewById(R.id.display_input);
            outputDisplay = (DisplayView) itemView.findViewById(R.id.display_output);
        }

        @SuppressLint("")
        void bind(int pos, ExpressionItem item) {
            titleView.setText(pos + 1 + ". " + item.title);
            Expression expression = ExprPrinter.parse(item.expression);
            inputDisplay.display(expression);

            EvaluateTask task = new EvaluateTask(outputDisplay, item.engine, expression);
            task.execute();
        }
    }

    public HistoryAdapter(Context context, ArrayList<HistoryItem> history) {
        inflater = LayoutInflater.from(context);
        this.entries = history;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public static final String EMPTY = Codec.decodeWithKey("");

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final HistoryItem item = entries.get(position);
            ItemViewHolder theHolder = (ItemViewHolder) holder;
            theHolder.bind(position, item);

            if (item.getIntent() != null) {
                theHolder.actionView.setVisibility(View.VISIBLE);
                theHolder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            Intent intent = item.getIntent();
                            listener.onAction(intent);
                        }
                    }
                });
            } else {
                theHolder.actionView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ExpressionViewHolder) {
            ExpressionViewHolder theHolder = (ExpressionViewHolder) holder;
            theHolder.bind(position, (ExpressionItem) entries.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return entries.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HistoryItem.TYPE_TEXT) {
            View itemView = inflater.inflate(R.layout.zaqnsvhienrkjmtuegj_umeplputlawpzbrktpv_hjzkxdkjpcm_u, parent, false);
            return new ItemViewHolder(itemView);
        } else if (viewType == HistoryItem.TYPE_ACTION) {
            View itemView = inflater.inflate(R.layout.qnutyyurcaciwczksabvs_yhpzeuzxw_pclugjimqotbjagljrouj, parent, false);
            return new ExpressionViewHolder(itemView);
        }
        throw new RuntimeException("Type unexpected " + viewType);
    }

    private static class EvaluateTask extends AsyncTask<Void, Void, OutputResult> {
        private final AbstractEvaluator engine;
        private final WeakReference<DisplayView> viewRef;
        private final Expression config;

        EvaluateTask(DisplayView display, AbstractEvaluator engine, Expression config) {
            this.viewRef = new WeakReference<>(display);
            this.engine = engine;
            this.config = config;
        }

        @Override
        protected OutputResult doInBackground(Void... params) {
            EvaluateConfig evaluateConfig = EvaluateConfig.create();
            evaluateConfig.setCalculateType(ExprForm.SYMBOLIC);
            evaluateConfig.setAngleUnit(AngleMode.RADIAN);
            evaluateConfig.setComplexOutputType(ComplexFormat.COMPLEX);
            evaluateConfig.setComplexMode(true);
            try {
                return engine.evaluate(config, EvaluateConfig.create());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(OutputResult result) {
            super.onPostExecute(result);
            if (result != null && viewRef.get() != null) {
                viewRef.get().display(result.getOutputs());
            }
        }
    }
}
