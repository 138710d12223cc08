/*
 * Row holder for an implicit function, built like the cartesian holder: one text field shows the
 * entry's function string, and every edit after binding is passed to setFunction on that entry,
 * with any exception shown as the field's error.
 */
package editor.holders;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.graph.function.ImplicitFunction;
import app.support.text.SimpleTextWatcher;

import com.soltavik.common.debug.Logger;
import com.solriria.calc.casio.tavern.R;

class FunctionViewHolder extends BaseItemViewHolder<ImplicitFunction> {

    private static final String TAG = "CartesianViewHolder";

    public String text;

    private EditText functionEdit;

    private SimpleTextWatcher functionWatcher;

    private ClassCastException error;

    FunctionViewHolder(View itemView) {
        super(itemView);
        functionEdit = itemView.findViewById(R.id.edit_function);
    }

    @Override
    public void bindItem(final ImplicitFunction item) {
        super.bindItem(item);
        // Removing the old watcher before setText and adding the new one after keeps the text set
        // here from reaching any watcher.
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

}
