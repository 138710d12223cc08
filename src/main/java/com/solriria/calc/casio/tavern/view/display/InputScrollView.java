package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.ui.ScrollableView;

/**
 * The horizontal scroll view around an input line that is wider than the display.
 */
public class InputScrollView extends HorizontalScrollView implements ScrollableView {

    public InputScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollToPosition(int x, int y) {
        scrollTo(x, y);
    }

    @Override
    public void scrollToEdge(int direction, int delay) {
        fullScroll(direction);
    }
}
