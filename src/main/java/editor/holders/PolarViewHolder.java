/*
 * Row holder for a parametric entry with four text fields: the x and y function strings and the
 * lower and upper bounds of the parameter t. Binding removes the watchers from the previous bind,
 * copies the entry's values into the fields, then attaches four new watchers that each forward one
 * field to its own setter on the entry. Failures from parsing or a setter keep focus in the
 * failing field and show the exception message there, without touching the other three values.
 */
package editor.holders;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.graph.function.ParametricFunction;
import app.support.text.SimpleTextWatcher;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

class PolarViewHolder extends BaseItemViewHolder<ParametricFunction> {

    private static final String TAG = "PolarViewHolder";

    private EditText xFunctionEdit;
    private EditText yFunctionEdit;
    private EditText lowerBoundEdit;
    private EditText upperBoundEdit;

    private SimpleTextWatcher xWatcher;
    private SimpleTextWatcher yWatcher;
    private SimpleTextWatcher lowerWatcher;
    private SimpleTextWatcher upperWatcher;

    private VirtualMachineError error;

    PolarViewHolder(View itemView) {
        super(itemView);
        xFunctionEdit = itemView.findViewById(R.id.edit_function_x);
        yFunctionEdit = itemView.findViewById(R.id.edit_function_y);
        lowerBoundEdit = itemView.findViewById(R.id.edit_lower_bound);
        upperBoundEdit = itemView.findViewById(R.id.edit_upper_bound);
    }

    @Override
    public void bindItem(final ParametricFunction item) {
        super.bindItem(item);
        // Every watcher is detached before the fields are filled; otherwise setText would send
        // this entry's text to the item a previous bind captured.
        xFunctionEdit.removeTextChangedListener(xWatcher);
        yFunctionEdit.removeTextChangedListener(yWatcher);
        lowerBoundEdit.removeTextChangedListener(lowerWatcher);
        upperBoundEdit.removeTextChangedListener(upperWatcher);
        xFunctionEdit.setText(item.getFunctionX());
        yFunctionEdit.setText(item.getFunctionY());
        // The bounds become text via String.valueOf and return through Double.parseDouble, with
        // the lower field feeding setStartT and the upper feeding setEndT.
        lowerBoundEdit.setText(String.valueOf(item.getStartT()));
        upperBoundEdit.setText(String.valueOf(item.getEndT()));

        xFunctionEdit.addTextChangedListener(xWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    // Function text goes to the entry unparsed here; whatever setFunctionX throws
                    // is what the field shows.
                    item.setFunctionX(xFunctionEdit.getText().toString());
                } catch (Exception e) {
                    xFunctionEdit.requestFocus();
                    xFunctionEdit.setError(e.getMessage());
                }
            }
        });

        yFunctionEdit.addTextChangedListener(yWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    item.setFunctionY(yFunctionEdit.getText().toString());
                } catch (Exception e) {
                    yFunctionEdit.requestFocus();
                    yFunctionEdit.setError(e.getMessage());
                }
            }
        });

        lowerBoundEdit.addTextChangedListener(lowerWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    // Empty text makes parseDouble throw before setStartT runs, so clearing the
                    // field marks an error and keeps the previous start value.
                    item.setStartT(Double.parseDouble(lowerBoundEdit.getText().toString()));
                } catch (Exception e) {
                    lowerBoundEdit.requestFocus();
                    lowerBoundEdit.setError(e.getMessage());
                }
            }
        });

        upperBoundEdit.addTextChangedListener(upperWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    // Typing "1e2" stores 1.0, then rejects "1e" with an error, then stores 100.0
                    // as the end of t.
                    item.setEndT(Double.parseDouble(upperBoundEdit.getText().toString()));
                } catch (Exception e) {
                    upperBoundEdit.requestFocus();
                    upperBoundEdit.setError(e.getMessage());
                }
            }
        });
    }
}
