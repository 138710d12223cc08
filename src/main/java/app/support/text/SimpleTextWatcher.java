package app.support.text;

import android.text.TextWatcher;

/**
 * A text watcher that does nothing before and during a change; subclasses act in
 * afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
