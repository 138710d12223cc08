package app.calc.screen.menus;

/**
 * Puts the screen of one calculator mode into the host activity.
 */
public interface MenuInstaller<A> {

    /** Shows the mode's display in the host and binds it to the host's controller. */
    void install(A host);
}
