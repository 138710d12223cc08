package app.calc.screen;

import app.calc.keyboard.KeyListener2;

/**
 * Chooses the keyboard layouts and the key handler of the full keyboard.
 */
public interface KeyboardLayoutProvider {

    /** Returns the layout of the simple keyboard. */
    int getSimpleKeyboardId();

    /** Returns the layout of the full keyboard. */
    int getKeyboardLayoutId();

    /** Creates the key handler of the full keyboard for the given keyboard host. */
    KeyListener2 createKeyboard(CalcController controller);
}
