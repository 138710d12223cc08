/*
 * Carries the state one display frame needs: the expression, the cursor position and whether the
 * cursor is enabled, the last OutputResult, a ButtonMode held as formatter, a DisplayMode, and the
 * hasPrevious and hasNext flags. It is a plain serializable holder with one setter and one getter
 * per field. No setter validates, so keeping the fields consistent with each other is the caller's
 * job.
 */
package app.display;

import app.calc.core.OutputResult;
import app.expr.Expression;
import app.ui.button.ButtonMode;

import java.io.Serializable;

public class DisplayInfo implements Serializable {
    private int cursorIndex;
    private Expression expression;
    private OutputResult lastResult;
    private ButtonMode formatter;
    private DisplayMode mode;
    private boolean cursorEnabled;
    private boolean hasPrevious;
    private boolean hasNext;

    /**
     * No range check: an index past the end of the expression, or a negative one, is stored as
     * given.
     */
    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public void setMode(DisplayMode mode) {
        this.mode = mode;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setLastResult(OutputResult lastResult) {
        this.lastResult = lastResult;
    }

    public void setFormatter(ButtonMode formatter) {
        this.formatter = formatter;
    }

    public void setCursorEnabled(boolean cursorEnabled) {
        this.cursorEnabled = cursorEnabled;
    }

    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    public OutputResult getLastResult() {
        return lastResult;
    }

    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public Expression getExpression() {
        return expression;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public ButtonMode getFormatter() {
        return formatter;
    }

    public DisplayMode getMode() {
        return mode;
    }

    public boolean isHasPrevious() {
        return hasPrevious;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * Prints only the expression, cursor index, cursor flag and last result, under the label
     * cursorEnable; formatter, mode and the previous/next flags never appear in the output.
     */
    @Override
    public String toString() {
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnabled +
                ", lastResult=" + lastResult +
                '}';
    }
}
