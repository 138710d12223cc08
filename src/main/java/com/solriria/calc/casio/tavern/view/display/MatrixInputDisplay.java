package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;

import app.expr.Expression;

/**
 * The input line of the matrix editor: the expression of the selected cell, with its cursor.
 */
public class MatrixInputDisplay extends MathDisplayView {

    public MatrixInputDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while the cursor shows. */
    public boolean isCursorEnabled() {
        return isCursorEnable();
    }

    /** Moves the cursor one place left. */
    public void moveLeft() {
        moveCursorLeft();
    }

    /** Moves the cursor one place right. */
    public void moveRight() {
        moveCursorRight();
    }

    /** Moves the cursor to the start. */
    public void moveUp() {
        moveCursorUp();
    }

    /** Moves the cursor to the end. */
    public void moveDown() {
        moveCursorDown();
    }

    /** Empties the input line. */
    public void clear() {
        setExpression(new Expression());
    }
}
