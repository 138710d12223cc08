package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;

import app.expr.Expression;

/**
 * An expression display whose cursor can be shown.
 */
public class DisplayView extends ExpressionView {

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows or hides the cursor.
     */
    public void setCursorEnable(boolean enable) {
        getFormulaView().getCursor().setCursorEnabled(enable);
        getFormulaView().invalidate();
    }

    /**
     * Same as setExpression.
     */
    public void replaceWith(Expression expression) {
        setExpression(expression);
    }

    /**
     * Shows the expression as a value, without a cursor.
     */
    public void display(Expression expression) {
        setCursorEnable(false);
        setExpression(expression);
    }
}
