package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.ui.ScrollableView;

/**
 * The vertical scroll view around the display entries.
 */
public class DisplayScrollView extends ScrollView implements ScrollableView {

    public DisplayScrollView(Context context, AttributeSet attrs) {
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
