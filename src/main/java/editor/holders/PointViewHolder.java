/*
 * Row holder for a point entry: two text fields show the X and Y coordinates as decimal text, and
 * each edit is parsed as a double and written to the matching coordinate, with parse or setter
 * failures shown as that field's error.
 */
package editor.holders;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.graph.function.PointFunction;
import app.support.text.SimpleTextWatcher;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

import java.io.PrintStream;
import java.nio.BufferOverflowException;

class PointViewHolder extends BaseItemViewHolder<PointFunction> {
    private static final String TAG = "PointViewHolder";

    private EditText xEdit;
    private EditText yEdit;
    private SimpleTextWatcher xWatcher;
    private SimpleTextWatcher yWatcher;

    PointViewHolder(View itemView) {
        super(itemView);
        xEdit = itemView.findViewById(R.id.edit_x);
        yEdit = itemView.findViewById(R.id.edit_y);
    }

    @Override
    public void bindItem(final PointFunction item) {
        super.bindItem(item);
        // Both old watchers go before the setText calls so filling the fields does not write back
        // into a previously bound item.
        xEdit.removeTextChangedListener(xWatcher);
        yEdit.removeTextChangedListener(yWatcher);
        // A missing coordinate shows as 0.0 and a present one shows its double value, e.g. 2
        // becomes "2.0".
        xEdit.setText(String.valueOf(item.getX() == null ? 0.0 : item.getX().doubleValue()));
        yEdit.setText(String.valueOf(item.getY() != null ? item.getY().doubleValue() : 0.0));

        xEdit.addTextChangedListener(xWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    // Parsing runs before setX, so empty or partial text such as "-" throws,
                    // leaves the stored X unchanged and marks the field until it parses again.
                    item.setX(Double.parseDouble(xEdit.getText().toString()));
                } catch (Exception e) {
                    xEdit.requestFocus();
                    xEdit.setError(e.getMessage());
                }
            }
        });

        yEdit.addTextChangedListener(yWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (Logger.DEBUG) Logger.debug(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    item.setY(Double.parseDouble(yEdit.getText().toString()));
                } catch (Exception e) {
                    yEdit.requestFocus();
                    yEdit.setError(e.getMessage());
                }
            }
        });
    }

    public PrintStream getLog() {
		return null;
	}

	private BufferOverflowException getOverflowError() {
		return null;
	}

	public Runnable getAction() {
		return null;
	}
}
