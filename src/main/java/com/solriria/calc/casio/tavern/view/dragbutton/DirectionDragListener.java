package com.solriria.calc.casio.tavern.view.dragbutton;

import android.view.View;

/**
 * Told the text of the direction a drag key was moved in.
 */
public interface DirectionDragListener {

    /**
     * Called when the key is let go with the direction and its text; first is true for the first
     * report of the gesture. Returns true when the listener took the gesture.
     */
    boolean onDrag(View dragButton, DragDirection direction, String text, boolean first);
}
