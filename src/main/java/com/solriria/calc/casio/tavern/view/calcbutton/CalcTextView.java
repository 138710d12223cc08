package com.solriria.calc.casio.tavern.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.button.MultiButtonViewImpl;

/**
 * A key, or a label of a key, that shows text. As a key its SHIFT and ALPHA labels go to the
 * label views of the row before its own.
 */
public class CalcTextView extends TextView implements KeyView {

    private final MultiButtonViewImpl impl = new MultiButtonViewImpl(this);

    /** Creates the key in code. */
    public CalcTextView(Context context) {
        super(context);
    }

    /** Creates the key from a layout. */
    public CalcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns what keeps the key's commands and labels. */
    @Override
    public MultiButtonViewImpl getKeyImpl() {
        return impl;
    }
}
