package app.calc.screen;

/**
 * The kinds of keyboard the calculator can show.
 */
public class KeyboardType {

    /** The full keyboard with SHIFT and ALPHA, or the compact (pocket) keyboard. */
    public enum Kind {
        FULL_KEYBOARD,
        COMPACT_KEYBOARD
    }
}
