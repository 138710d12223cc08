package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The display of one form of a result.
 */
public class ResultDisplayView extends ExpressionView {

    public ResultDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
