package app.calc.keyboard;

/**
 * The helper that a key handler keeps in its handler field; KeypadController sets one.
 */
public class KeyHandler {
}
