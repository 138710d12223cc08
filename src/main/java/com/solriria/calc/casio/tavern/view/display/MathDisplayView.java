package com.solriria.calc.casio.tavern.view.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.calc.display.formula.view.FormulaView;
import app.expr.Expression;
import app.ui.ScrollableView;
import app.ui.cursor.CursorHandler;
import app.ui.cursor.CursorState;

/**
 * The calculator's input and output display: an expression with a cursor that the keys move.
 * With gestures on, a tap puts the cursor at the nearest place; with zoom on, a pinch scales the
 * text. The scroll view around it follows the cursor.
 */
public class MathDisplayView extends DisplayView implements CursorHandler {

    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnable;
    private boolean gestureEnable;
    private ScrollableView scrollView;
    /**
     * Whether the touch since the last first finger down has scaled; the scale ends before the
     * last finger lifts.
     */
    private boolean pinched;

    /**
     * The cursor starts shown.
     */
    public MathDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCursorEnable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                FormulaView view = getFormulaView();
                view.setTextSize(view.getTextSize() * detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * The cursor's state: its index (offset), place and whether it is shown.
     */
    public CursorState getCursor() {
        return getFormulaView().getCursor();
    }

    @Override
    public boolean isCursorEnable() {
        return getCursor().isCursorEnabled();
    }

    @Override
    public void setZoomEnable(boolean enable) {
        zoomEnable = enable;
    }

    @Override
    public void setEnableGestureDetector(boolean enable) {
        gestureEnable = enable;
    }

    @Override
    public void setScrollView(ScrollableView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void moveCursorLeft() {
        getFormulaView().moveCursor(-1);
        followCursor();
    }

    @Override
    public void moveCursorRight() {
        getFormulaView().moveCursor(1);
        followCursor();
    }

    @Override
    public void moveCursorUp() {
        setCursorIndex(0);
    }

    @Override
    public void moveCursorDown() {
        moveCursorToEnd();
    }

    @Override
    public void moveCursorToEnd() {
        setCursorIndex(getExpression().size());
    }

    @Override
    public int getCursorIndex() {
        return getFormulaView().getCursorIndex();
    }

    @Override
    public void setCursorIndex(int index) {
        getFormulaView().setCursorIndex(index);
        followCursor();
    }

    @Override
    public void setExpression(Expression expression) {
        super.setExpression(expression);
        followCursor();
    }

    /**
     * Pinches go to the zoom, and a tap moves the cursor, before the click listener gets the
     * touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pinched = false;
        }
        if (zoomEnable) {
            scaleDetector.onTouchEvent(event);
            pinched |= scaleDetector.isInProgress();
        }
        if (gestureEnable && isCursorEnable() && event.getActionMasked() == MotionEvent.ACTION_UP
                && !pinched) {
            setCursorIndex(getFormulaView().indexAt(event.getX() - getFormulaView().getLeft()));
        }
        return super.onTouchEvent(event) || zoomEnable || gestureEnable;
    }

    /**
     * After the next layout, scrolls the scroll view so that the cursor is inside it.
     */
    private void followCursor() {
        if (scrollView == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                int x = getLeft() + getFormulaView().getLeft() + getCursor().getX();
                int margin = Math.round(getFormulaView().getTextSize());
                if (x - margin < scrollView.getScrollX()) {
                    scrollView.smoothScrollTo(Math.max(0, x - margin), scrollView.getScrollY());
                } else if (x + margin > scrollView.getScrollX() + scrollView.getWidth()) {
                    scrollView.smoothScrollTo(x + margin - scrollView.getWidth(), scrollView.getScrollY());
                }
            }
        });
    }
}
