package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.calc.display.formula.view.FormulaView;
import app.expr.Expression;

/**
 * A display that holds one FormulaView; its gravity (android:gravity) places the formula, its
 * padding frames it.
 */
public class FormulaDisplay extends LinearLayout {

    private final FormulaView formulaView;

    /**
     * Starts with an empty formula at 24sp.
     */
    public FormulaDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        formulaView = new FormulaView(context);
        addView(formulaView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTextSize(24);
    }

    public FormulaView getFormulaView() {
        return formulaView;
    }

    /**
     * The expression shown.
     */
    public Expression getExpression() {
        return formulaView.getExpression();
    }

    /**
     * Sets the text size in sp.
     */
    public void setTextSize(int size) {
        formulaView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
    }
}
