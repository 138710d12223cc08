package app.calc.parse.config.flags;

/**
 * Debug switches for the expression display. All are off in a normal run.
 */
public class ConfigFlags {
    /** Shows the symbols of brackets that are normally hidden (fraction, superscript, int...). */
    public static boolean alwaysShowSymbols = false;
    /** Shows the symbols of term brackets that are normally hidden. */
    public static boolean alwaysShowTermSymbols = false;
    /** Prints string tokens between quotes. */
    public static boolean quoteStrings = false;

    private ConfigFlags() {
    }
}
