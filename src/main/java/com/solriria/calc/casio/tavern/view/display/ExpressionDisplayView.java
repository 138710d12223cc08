package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The display of an expression in a list row, such as a format's preview.
 */
public class ExpressionDisplayView extends ExpressionView {

    public ExpressionDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
