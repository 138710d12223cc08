package math.eval;

/**
 * A whole number from 1 to 3999 written in Roman numerals.
 */
public class RomanNumeral {

    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private final int value;

    /**
     * Throws IllegalArgumentException outside 1 to 3999.
     */
    public RomanNumeral(int value) {
        if (value < 1 || value > 3999) {
            throw new IllegalArgumentException("Roman numerals need 1 to 3999: " + value);
        }
        this.value = value;
    }

    /**
     * Returns the numeral, e.g. 1994 gives MCMXCIV.
     */
    @Override
    public String toString() {
        StringBuilder numeral = new StringBuilder();
        int rest = value;
        for (int i = 0; i < VALUES.length; i++) {
            while (rest >= VALUES[i]) {
                numeral.append(SYMBOLS[i]);
                rest -= VALUES[i];
            }
        }
        return numeral.toString();
    }
}
