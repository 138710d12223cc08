package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;

import app.expr.Expression;

/**
 * A display of an expression, as list rows show inputs and results; its cursor stays hidden.
 */
public class ExpressionView extends FormulaDisplay {

    public ExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a copy of the expression.
     */
    public void setExpression(Expression expression) {
        getFormulaView().setExpression(expression);
    }

    /**
     * Empties the display and puts its cursor at the start, for a recycled row.
     */
    public void reset() {
        getFormulaView().setExpression(new Expression());
        getFormulaView().setCursorIndex(0);
    }
}
