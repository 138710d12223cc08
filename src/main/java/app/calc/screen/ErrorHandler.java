package app.calc.screen;

/**
 * Shows an error of a mode to the user.
 */
public interface ErrorHandler {

    /** Shows the message of the error on the mode's display. */
    void handle(Exception e);
}
