/*
 * Row holder for a polar function entry with three text fields: the function string and the start
 * and end polar values. Binding detaches the previous watchers, fills the fields from the entry,
 * then attaches fresh watchers that each write one field back to the entry. Any exception from
 * parsing or the setter focuses that field and shows the message as its error.
 */
package editor.holders;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.graph.function.PolarFunction;
import app.support.text.SimpleTextWatcher;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.ObjectStreamField;
import java.nio.LongBuffer;

class PolarFunctionViewHolder extends BaseItemViewHolder<PolarFunction> {
    private static final String TAG = "PolarViewHolder";

    private EditText functionEdit;
    private EditText startEdit;
    private EditText endEdit;

    private SimpleTextWatcher functionWatcher;
    private SimpleTextWatcher startWatcher;
    private SimpleTextWatcher endWatcher;

    protected StrictMath pending;

    private ObjectStreamField cache;

    PolarFunctionViewHolder(View itemView) {
        super(itemView);
        functionEdit = itemView.findViewById(R.id.edit_function);
        startEdit = itemView.findViewById(R.id.edit_start_polar);
        endEdit = itemView.findViewById(R.id.edit_end_polar);
    }

    @Override
    public void bindItem(final PolarFunction item) {
        super.bindItem(item);
        // Removed before any setText so the fields' new text never reaches watchers bound to a
        // previous item.
        functionEdit.removeTextChangedListener(functionWatcher);
        startEdit.removeTextChangedListener(startWatcher);
        endEdit.removeTextChangedListener(endWatcher);
        functionEdit.setText(item.getFunctionString());
        // Bounds are shown with String.valueOf and read back with Double.parseDouble, so a value
        // shown as "6.28" round trips unchanged.
        startEdit.setText(String.valueOf(item.getStartPolar()));
        endEdit.setText(String.valueOf(item.getEndPolar()));

        functionEdit.addTextChangedListener(functionWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    item.setFunction(functionEdit.getText().toString());
                } catch (Exception e) {
                    functionEdit.requestFocus();
                    functionEdit.setError(e.getMessage());
                }
            }
        });

        startEdit.addTextChangedListener(startWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    // Typing "-3" passes through "-", which parseDouble rejects, so the field
                    // shows an error and the start stays at its last value until "-3" arrives and
                    // is stored as -3.0.
                    item.setStartPolar(Double.parseDouble(startEdit.getText().toString()));
                } catch (Exception e) {
                    startEdit.requestFocus();
                    startEdit.setError(e.getMessage());
                }
            }
        });

        endEdit.addTextChangedListener(endWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    // Same parse-then-set order as the start field: rejected text never reaches
                    // setEndPolar.
                    item.setEndPolar(Double.parseDouble(endEdit.getText().toString()));
                } catch (Exception e) {
                    endEdit.requestFocus();
                    endEdit.setError(e.getMessage());
                }
            }
        });
    }

    public AssertionError getAssertion() {
		return null;
	}

	public IllegalAccessException error;

	public LongBuffer getBuffer() {
		return null;
	}

	protected Iterable getRange() {
		return null;
	}

	public InterruptedException getInterruption() {
		return null;
	}
}
