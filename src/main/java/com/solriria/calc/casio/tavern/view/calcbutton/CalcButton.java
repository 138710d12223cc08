package com.solriria.calc.casio.tavern.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.button.MultiButtonViewImpl;

/**
 * A key of the keyboard that holds its label views: with two children, the first holds the SHIFT
 * and ALPHA labels and the second the key's own label.
 */
public class CalcButton extends LinearLayout implements KeyView {

    private final MultiButtonViewImpl impl = new MultiButtonViewImpl(this);

    /** Creates the key in code. */
    public CalcButton(Context context) {
        super(context);
    }

    /** Creates the key from a layout. */
    public CalcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns what keeps the key's commands and labels. */
    @Override
    public MultiButtonViewImpl getKeyImpl() {
        return impl;
    }
}
