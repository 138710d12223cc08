package com.solriria.calc.casio.tavern.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.button.MultiButtonViewImpl;

/**
 * A key that shows an image, tinted with the colour of the text around it.
 */
public class CalcImageView extends ImageView implements KeyView {

    private final MultiButtonViewImpl impl = new MultiButtonViewImpl(this);

    /** Creates the key in code. */
    public CalcImageView(Context context) {
        super(context);
    }

    /** Creates the key from a layout. */
    public CalcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns what keeps the key's commands and labels. */
    @Override
    public MultiButtonViewImpl getKeyImpl() {
        return impl;
    }

    /** Tints the image with the given colour, as the text beside it is drawn. */
    public void setTextColor(int color) {
        setColorFilter(color);
    }
}
