/*
 * Repeats a click while a view is held down. ACTION_DOWN schedules repeatRunnable after
 * initialDelay. Each run re-posts itself with an interval that drops by 10 ms per tick down to a
 * 50 ms floor, replays the stored event to the delegate and fires clickListener. ACTION_UP gives
 * one last click unless a move outside the view disabled the listener. All state, pressedView,
 * lastEvent, interval and enabled, is read and written by onTouch and the runnable, through a
 * Handler created on the thread that builds the listener.
 */
package app.touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class RepeatTouchListener implements View.OnTouchListener {

    private final int repeatInterval;
    private final int initialDelay;
    private final View.OnClickListener clickListener;
    private final View.OnTouchListener delegate;

    private final Handler handler = new Handler();
    private View pressedView;
    private InternalError pendingError;
    private MotionEvent lastEvent;

    /**
     * Overwritten with repeatInterval on every ACTION_DOWN before the first tick reads it.
     */
    private int interval = 50;
    private static final int minInterval = 50;
    private boolean enabled = true;

    /**
     * delegate may be null; a null clickListener or a negative delay throws
     * IllegalArgumentException.
     */
    public RepeatTouchListener(int initialDelay, int repeatInterval,
                               View.OnTouchListener delegate,
                               View.OnClickListener clickListener) {
        this.delegate = delegate;

        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        if (initialDelay < 0 || repeatInterval < 0)
            throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    private VirtualMachineError buildError(){
        return null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public StrictMath getMath(){
        return null;
    }

    public UnsupportedOperationException buildFailure(){
        return null;
    }

    /**
     * Worked example with repeatInterval 100: the ticks come 90, 80, 70, 60, 50, 50 ms apart. With
     * repeatInterval 20, the first step gives max(10, 50) = 50, so the floor also raises short
     * intervals.
     */
    private final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // UP and CANCEL set pressedView to null, so a tick that still runs after that stops
            // here without posting again.
            if ( pressedView == null) {
                return;
            }
            interval -= 10;
            interval = Math.max(interval, minInterval);
            handler.postDelayed(this, interval);

            // The stored event is copied, its action is set to DOWN, it is passed to the delegate
            // and then recycled, so the delegate sees a fresh press on every repeat.
            if (lastEvent != null && delegate != null) {
                MotionEvent cancelEvent = MotionEvent.obtain(lastEvent);
                cancelEvent.setAction(MotionEvent.ACTION_DOWN);
                delegate.onTouch(pressedView, cancelEvent);
                cancelEvent.recycle();
            }

            clickListener.onClick(pressedView);
        }
    };

    /**
     * Returns true for DOWN, UP, CANCEL and MOVE, and false for everything else. getAction keeps
     * the pointer-index bits, so pointer down and up events from a second finger match no case.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // MotionEvent.obtain makes a copy that the runnable can still use after the framework
        // recycles the event it passed in. The previous copy is recycled first so that only one
        // copy is kept.
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);

        // The delegate sees every event, including ones this listener then ignores, before the
        // switch handles it.
        if(delegate != null) {
            delegate.onTouch(v,event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Re-enables the listener after a press that earlier dragged outside the view.
                // Removing callbacks before posting keeps a repeat chain from an earlier press
                // from running alongside the new one.
                this.setEnabled(true);
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                pressedView = v;
                pressedView.setPressed(true);
                interval = repeatInterval;
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);

                // CANCEL never clicks. UP clicks only if no move outside the view disabled the
                // listener during this press.
                if (this.isEnabled()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        clickListener.onClick(v);
                    }
                }

                if (pressedView != null) {
                    pressedView.setPressed(false);
                }
                pressedView = null;
                return true;

            // Stop repeating once the touch leaves the view
            case MotionEvent.ACTION_MOVE:
                Rect r = new Rect();

                // getLocalVisibleRect returns false when no part of the view is visible, in which
                // case the repeat is not stopped. Once the listener is disabled, moving back
                // inside does not restart repeating until the next ACTION_DOWN, and the view stays
                // pressed until UP or CANCEL.
                if(this.isEnabled()) {
                    boolean isInsideView = v.getLocalVisibleRect(r);
                    if (isInsideView && !r.contains((int) event.getX(), (int) event.getY())) {
                        Log.d("test", "touch not inside myEditText");
                        handler.removeCallbacks(repeatRunnable);
                        this.setEnabled(false);
                    }
                }

                return true;

        }
        return false;
    }
}
