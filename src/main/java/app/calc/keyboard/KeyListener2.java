package app.calc.keyboard;

import android.view.View;

/**
 * Sets up a key of a keyboard: gives the key with the given id, found in the container view, its
 * commands and labels.
 */
public interface KeyListener2 {

    /**
     * Sets up the key with the given id inside the container view.
     */
    void onKeyClick(View view, int id);
}
