package app.arithmetic;

public class ConstantsHolder {
    /**
     * Static, so one value is shared by all code that uses this class.
     */
    static CharSequence text;
}
