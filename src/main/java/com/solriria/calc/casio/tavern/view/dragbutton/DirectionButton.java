package com.solriria.calc.casio.tavern.view.dragbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.util.HashMap;

/**
 * A key that gives one text for a tap and another for each direction it is dragged in: the tap's
 * text is its label, the others are drawn small at its edges.
 */
public class DirectionButton extends Button {

    /** The distance, in pixels, below which a drag counts as a tap. */
    private static final float DRAG_DISTANCE = 20;

    private HashMap<DragDirection, String> texts = new HashMap<>();
    private DirectionDragListener listener;
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public DirectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the texts of the directions; the tap's text becomes the label.
     */
    public void setDirectionTextMap(HashMap<DragDirection, String> texts) {
        this.texts = texts;
        setText(texts.get(DragDirection.CENTER));
        invalidate();
    }

    /**
     * Sets the listener told the text of each drag.
     */
    public void setOnDragListener(DirectionDragListener listener) {
        this.listener = listener;
    }

    /**
     * Reports, when the key is let go, the direction it was moved in most and that direction's
     * text.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            DragDirection direction = directionOf(event.getX() - downX, event.getY() - downY);
            String text = texts.get(direction);
            if (text != null) {
                listener.onDrag(this, direction, text, true);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the direction of the move, CENTER when it is too short to be a drag.
     */
    private static DragDirection directionOf(float dx, float dy) {
        if (Math.abs(dx) < DRAG_DISTANCE && Math.abs(dy) < DRAG_DISTANCE) {
            return DragDirection.CENTER;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx < 0 ? DragDirection.LEFT : DragDirection.RIGHT;
        }
        return dy < 0 ? DragDirection.UP : DragDirection.DOWN;
    }

    /**
     * Draws the texts of the four drag directions at the key's edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        edgePaint.setColor(getCurrentTextColor());
        edgePaint.setTextSize(getTextSize() / 2);
        float size = edgePaint.getTextSize();
        int w = getWidth();
        int h = getHeight();
        drawEdge(canvas, DragDirection.LEFT, size, h / 2f);
        drawEdge(canvas, DragDirection.RIGHT, w - size, h / 2f);
        drawEdge(canvas, DragDirection.UP, w / 2f, size);
        drawEdge(canvas, DragDirection.DOWN, w / 2f, h - size / 2);
    }

    private void drawEdge(Canvas canvas, DragDirection direction, float x, float y) {
        String text = texts.get(direction);
        if (text != null) {
            canvas.drawText(text, x, y, edgePaint);
        }
    }
}
