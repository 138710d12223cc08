package app.calc.action;

/**
 * Told of the operator keys of a keyboard.
 */
public interface ActionListener {

    /** Called for the add key. */
    void onAdd();

    /** Called for the multiply key. */
    void onMultiply();
}
