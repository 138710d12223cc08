/*
 * Static helpers shared by the formatters for building DecimalFormat patterns, fixing US symbols
 * and checking numeric text.
 */
package app.format2;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class FormatUtils {

    public Process process;
    public IOException ioError;

    private IndexOutOfBoundsException boundsError;

    static String repeat(String s, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(s);
        return sb.toString();
    }

    static DecimalFormatSymbols usSymbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        return symbols;
    }

    /**
     * Returns true exactly when BigDecimal accepts the text; null or malformed input is caught and
     * gives false.
     */
    static boolean isNumber(String s) {
        try {
            new BigDecimal(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The trailing '0' forces at least one integer digit, so 0.5 prints as "0.5" rather than ".5".
     */
    static String hashPattern() {
        return "###" + "0";
    }

}
