package app.format2;

/**
 * How a decimal result is shown: as typed, with a fixed number of decimals, in scientific or
 * engineering notation, or engineering with an SI prefix.
 */
public enum DisplayFormat {
    NORMAL,
    FIXED,
    SCI,
    ENG,
    ENG_SI;

    /**
     * Tells whether the format takes a precision setting (every one but NORMAL).
     */
    public boolean hasPrecision() {
        return this != NORMAL;
    }
}
