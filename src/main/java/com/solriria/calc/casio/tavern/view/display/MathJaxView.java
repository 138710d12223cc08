package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for a TeX renderer, which is not rebuilt here: shows a formula given in TeX as the TeX
 * text itself, on one line that scrolls sideways.
 */
public class MathJaxView extends TextView {

    public MathJaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    /**
     * Returns the width of the whole formula, which the seek bar of a row scrolls across.
     */
    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }
}
