package app.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calc.core.BaseResult;
import app.calc.task.BaseAsyncRunner;
import app.expr.Expression;
import com.solriria.calc.casio.tavern.R;
import editor.token.Token;
import symbolic.constants.Constant;

import java.util.ArrayList;

/**
 * Rows of constants showing symbol, name and value. A tap sends the constant as a one-token
 * result to the listener.
 */
public class ConstantsAdapter extends RecyclerView.Adapter<ConstantsAdapter.ConstantViewHolder> {

    private final ArrayList<Constant> constants;
    private final BaseAsyncRunner.ResultListener listener;

    /**
     * Rows for the given constants; taps report to the listener.
     */
    public ConstantsAdapter(ArrayList<Constant> constants, BaseAsyncRunner.ResultListener listener) {
        this.constants = constants;
        this.listener = listener;
    }

    /**
     * One row per constant.
     */
    @Override
    public int getItemCount() {
        return constants.size();
    }

    /**
     * Inflates one row.
     */
    @Override
    public ConstantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_constant, parent, false);
        return new ConstantViewHolder(view);
    }

    /**
     * Fills the row and makes a tap report the constant.
     */
    @Override
    public void onBindViewHolder(ConstantViewHolder holder, int position) {
        final Constant constant = constants.get(position);
        holder.symbolView.setText(constant.getSymbol());
        holder.nameView.setText(constant.getConstantName());
        holder.valueView.setText(constant.describe());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResult(new BaseResult(new Expression(new Token[]{constant})));
            }
        });
    }

    /**
     * The symbol, name and value views of one row.
     */
    static class ConstantViewHolder extends RecyclerView.ViewHolder {
        final TextView symbolView;
        final TextView nameView;
        final TextView valueView;

        ConstantViewHolder(View itemView) {
            super(itemView);
            symbolView = itemView.findViewById(R.id.txt_symbol);
            nameView = itemView.findViewById(R.id.txt_name);
            valueView = itemView.findViewById(R.id.txt_value);
        }
    }
}
