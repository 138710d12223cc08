package app.base;

import app.calc.core.OutputResult;
import app.display.ChartOptions;
import app.expr.Expression;
import app.ui.cursor.CursorHandler;

/**
 * The display of a calculator mode, as the mode's controller drives it: the input with its
 * cursor, the output, the progress bar, messages and the status line.
 */
public interface ComputeCallback {

    /** Returns the input view, or null before it is found. */
    CursorHandler getCursorHandler();

    /** Shows the status indicators and labels that the options name. */
    void updateStatus(ChartOptions options);

    /** Applies the text size of the settings to the display views. */
    void applyTextSize();

    /** Starts a new display entry in list display; true when one was made. */
    boolean isDisplayLocked();

    /** Hides the progress bar. */
    void dismissProgress();

    /** Shows or hides the cursor of the input. */
    void setCursorEnabled(boolean enabled);

    /** Moves the input cursor one place left. */
    void moveLeft();

    /** Moves the input cursor one place right. */
    void moveRight();

    /** Moves the input cursor one line up. */
    void moveUp();

    /** Moves the input cursor one line down. */
    void moveDown();

    /** Shows the expression as the input. */
    void replaceWith(Expression expression);

    /** Scrolls the display to its start. */
    void scrollToLeft();

    /** Scrolls the display to its end. */
    void scrollToRight();

    /** Sets the controller that the display's buttons and taps report to. */
    void setController(ComputeState state);

    /** Clears the input. */
    void clearInput();

    /** Shows a message in place of the output. */
    void showMessage(String message);

    /** Shows the progress bar while an evaluation runs. */
    void showProgress();

    /** Returns the cursor position in the input, in tokens. */
    int getCursorIndex();

    /** Inserts the value of a result into the input. */
    void setOutputValue(OutputResult value);

    /** Puts the input cursor at the index. */
    void setCursorIndex2(int index);

    /** Shows a short message from a string resource. */
    void showMessageRes(int id);

    /** Shows a short message. */
    void showToast(String msg);

    /** Puts the input cursor at the start. */
    void resetCursor();

    /** Replaces the input with the value of a result. */
    void insertFormulaValue(OutputResult result);

    /** Puts the input cursor at the end. */
    void moveCursorToEnd();

    /** Shows the expression as the output; an empty one clears it. */
    void concat(Expression result);

    /** Clears the output. */
    void clearOutput();

    /** Shows the result as the output. */
    void setResult(OutputResult result);

    /** Applies the settings to the display again. */
    void refresh();

    /** Ends the progress shown for an evaluation. */
    void finish();

    /** Starts a fresh entry of the list display. */
    void empty();
}
