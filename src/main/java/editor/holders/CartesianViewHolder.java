/*
 * Row holder for a cartesian function: it shows the entry's function string in one text field and
 * writes each later edit back to the entry, marking the field with the error message when the
 * entry rejects the text.
 */
package editor.holders;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.graph.function.CartesianFunction;
import app.support.text.SimpleTextWatcher;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.FilterInputStream;

class CartesianViewHolder extends BaseItemViewHolder<CartesianFunction> {

    private static final String TAG = "CartesianViewHolder";

    protected FilterInputStream stream;

    private Float lastValue;

    private EditText functionEdit;

    private SimpleTextWatcher functionWatcher;

    CartesianViewHolder(View itemView) {
        super(itemView);
        functionEdit = itemView.findViewById(R.id.edit_function);
    }

    @Override
    public void bindItem(final CartesianFunction item) {
        super.bindItem(item);
        // Detach the watcher from the previous bind first, so setText below does not push the new
        // text into whichever item that watcher captured.
        functionEdit.removeTextChangedListener(functionWatcher);
        functionEdit.setText(item.getFunctionString());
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
    }

    public Byte getByteValue() {
		return null;
	}

	public ArrayIndexOutOfBoundsException getBoundsError() {
		return null;
	}

	public StrictMath getMathHelper() {
		return null;
	}
}
