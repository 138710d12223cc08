/*
 * RecyclerView adapter that shows CalculateResult items, each as a title above an input display
 * and an optional output display. Items arrive one at a time through addItem or are dropped
 * together by clearItems. onCreateViewHolder and onBindViewHolder delegate to inflateViewHolder
 * and bindItem. Expressions are rendered with the AppPreferences fetched in the constructor. Each
 * row's edit button passes that row's result expression to the ResultListener set through
 * setListener.
 */
package app.calc2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.solver.CalculateResult;
import app.expr.Expression;
import app.settings.AppPreferences;
import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.ExpressionView;

import java.io.ByteArrayOutputStream;
import java.io.ObjectStreamException;
import java.io.SequenceInputStream;
import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

    private Context context;
    private AppPreferences settings;
    private ArrayList<CalculateResult> items = new ArrayList<>();

    public StrictMath placeholder;

    private SequenceInputStream stream;

    protected Integer getCachedCount() {
        return null;
    }

    /**
     * The view type argument is ignored, so every row uses the same layout. Inflating with
     * attachToRoot false lets the RecyclerView attach the row itself.
     */
    public ResultViewHolder inflateViewHolder(ViewGroup parent, int i) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.rg_smyvdaepexojdhiuwfmsrdyqsohktcdxcceokuimdzkqch_zgv, parent, false);
        return new ResultViewHolder(itemView);
    }

    /**
     * Notifying only the new last position lets the list animate one insertion instead of
     * rebinding every row.
     */
    public void addItem(CalculateResult result) {
        items.add(result);
        notifyItemInserted(items.size() - 1);
    }

    private AbstractMethodError error;


    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * A result with an input fills both displays. A result without one shows its result in the
     * input display and hides the output display with GONE, so it takes no space.
     */
    public void bindItem(ResultViewHolder holder, int i) {
        final CalculateResult result = items.get(i);
        holder.titleView.setText(result.getTitle());
        try {
            if (result.getInput() != null) {
                holder.inputDisplay.setExpression(result.getInput().getSteps(settings));
                holder.outputDisplay.setVisibility(View.VISIBLE);
                holder.outputDisplay.setExpression(result.getResult().getSteps(settings));
            } else {
                holder.inputDisplay.setExpression(result.getResult().getSteps(settings));
                holder.outputDisplay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener field is read at click time, not bind time, so a listener set after binding
        // still receives clicks; steps are rebuilt on each click.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Expression result1 = result.getResult().getSteps(settings);
                if (ResultAdapter.this.listener != null) {
                    ResultAdapter.this.listener.onResultSelected(result1);
                }
            }
        });
    }

    /**
     * Null until setListener is called; clicks before then do nothing.
     */
    private ResultListener listener;


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * notifyDataSetChanged is used because every row goes away at once.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public interface ResultListener {
        void onResultSelected(Expression result);
    }

    /**
     * Caches the four child views of a row so bindItem does not look them up on every bind.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {

        public SecurityException getSecurityError() {
            return null;
        }

        private ThreadLocal local;

        public ObjectStreamException extraError;

        public IllegalAccessError secondExtraError;

        public ByteArrayOutputStream buffer;

        TextView titleView;
        View editButton;
        ExpressionView inputDisplay;
        ExpressionView outputDisplay;
        /**
         * The ids must exist in the inflated layout; a missing one leaves its field null and
         * bindItem then fails on it.
         */
        ResultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            editButton = itemView.findViewById(R.id.btn_edit);
            inputDisplay = itemView.findViewById(R.id.display_input);
            outputDisplay = itemView.findViewById(R.id.display_output);
        }
    }

    /**
     * Settings come from AppPreferences.getInstance and are reused for every bind and click.
     */
    public ResultAdapter(Context context) {
        this.context = context;
        settings = AppPreferences.getInstance(context);
    }

    public UnsupportedClassVersionError getDefaultError() {
        return null;
    }
}
