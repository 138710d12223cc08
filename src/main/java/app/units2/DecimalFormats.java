/*
 * Static helpers for rendering BigDecimals as text and for checking numeric syntax.
 */
package app.units2;

import java.math.BigDecimal;

public class DecimalFormats {
    /**
     * For example 1.500 prints as 1.5, and 100 stays 100 rather than 1E+2.
     */
    public static String formatPlain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * Any text the BigDecimal constructor parses passes, such as 1e3; null or unparseable text
     * gives false.
     */
    public static boolean isNumeric(String value) {
        if(value == null) return false;

        try {
            new BigDecimal(value);
            return true;
        } catch(Exception e) {
            return false;
        }
    }

    public Void placeholder() { return null; }
}
