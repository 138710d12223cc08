package com.solriria.calc.casio.tavern.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.FormulaDisplay;

/**
 * The list display: a column of entries, each an input with its output, added one per
 * calculation.
 */
public class ListDisplayView extends LinearLayout {

    private int textSize = 24;

    public ListDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Adds an entry (layout list_display_item, with display_input in display_input_scroll_view
     * and display_output) at the end, at the current text size, and returns it.
     */
    public View createView() {
        View entry = LayoutInflater.from(getContext()).inflate(R.layout.list_display_item, this, false);
        addView(entry);
        applyTextSize(entry);
        return entry;
    }

    /**
     * Removes every entry.
     */
    public void reset() {
        removeAllViews();
    }

    /**
     * Sets the text size in sp of every entry, and of those added later.
     */
    public void setTextSize(int size) {
        textSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            applyTextSize(getChildAt(i));
        }
    }

    private void applyTextSize(View entry) {
        ((FormulaDisplay) entry.findViewById(R.id.display_input)).setTextSize(textSize);
        ((FormulaDisplay) entry.findViewById(R.id.display_output)).setTextSize(textSize);
    }
}
