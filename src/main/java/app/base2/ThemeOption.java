package app.base2;

/**
 * A theme that the user can choose: its label and its style.
 */
public interface ThemeOption {

    /** Returns the name shown for the theme. */
    String getLabel();

    /** Returns the style resource of the theme. */
    int getStyleId();
}
