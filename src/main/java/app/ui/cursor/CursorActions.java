/*
 * Callbacks for moving the cursor in four directions, and for backspace and clear.
 */
package app.ui.cursor;

public interface CursorActions {
    void onMoveLeft();

    void onMoveRight();

    void onMoveUp();

    void onMoveDown();

    void onBackspace();

    void onClear();
}
