package app.ui.cursor;

import app.expr.Expression;

/**
 * The input view of a display: the expression it shows and the cursor that the keys move in it.
 * The cursor index counts tokens: 0 is before the first, the expression's size after the last.
 */
public interface CursorHandler extends CursorViewControl {

    /** Shows or hides the cursor. */
    void setCursorEnable(boolean enable);

    /** Whether the cursor is shown. */
    boolean isCursorEnable();

    /** Sets the text size of the expression. */
    void setTextSize(int size);

    /** Moves the cursor to the previous place where it may stand. */
    void moveCursorLeft();

    /** Moves the cursor to the next place where it may stand. */
    void moveCursorRight();

    /** Moves the cursor one line up; a one-line input puts it at the start. */
    void moveCursorUp();

    /** Moves the cursor one line down; a one-line input puts it at the end. */
    void moveCursorDown();

    /** Puts the cursor after the last token. */
    void moveCursorToEnd();

    /** Shows a copy of the expression; the cursor keeps its index, within the new size. */
    void setExpression(Expression expression);

    /** Same as setExpression. */
    void replaceWith(Expression expression);

    /** The cursor index, in tokens; at most the expression's size. */
    int getCursorIndex();

    /** Puts the cursor at the index; one past the end waits there for a longer expression. */
    void setCursorIndex(int index);
}
