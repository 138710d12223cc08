package app.math.eval.radix;

/**
 * The base a programmer-mode number is read and written in.
 */
public enum NumberFormat {
    DECIMAL(10),
    BINARY(2),
    OCTAL(8),
    HEXADECIMAL(16);

    private final int radix;

    NumberFormat(int radix) {
        this.radix = radix;
    }

    /**
     * Returns the radix, for Integer/BigInteger parsing and printing.
     */
    public int radix() {
        return radix;
    }

    /**
     * Tells whether a character is a digit of this base, such as 'F' in hexadecimal.
     */
    public boolean isValidDigit(char digit) {
        return Character.digit(digit, radix) >= 0;
    }
}
