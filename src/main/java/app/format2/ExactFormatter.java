package app.format2;

import com.soltavik.common.debug.Logger;
import java.io.FilterReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Displays the full decimal expansion without rounding.
 */
class ExactFormatter {

    private static final String EXACT_TAG = "BigDecimalFormatter";

    protected UnsupportedClassVersionError pendingError;

    protected FilterReader reader;

    public String formatExact(String numberText) {

        // Text that BigDecimal cannot parse is returned unchanged. Exponent forms such as "1e5"
        // count as numbers.
        if (!FormatUtils.isNumber(numberText)) {
            if (Logger.DEBUG) {
                Logger.log(EXACT_TAG, "formatExactly: not a number '" + numberText + "'");
            }
            return numberText;
        }

        // Preserve exact value
        BigDecimal value = new BigDecimal(new BigDecimal(numberText).toPlainString());

        // Convert to plain string (strip scientific notation)
        String plain = value.toPlainString();

        // The US symbols make '.' the decimal separator whatever the device locale is.
        DecimalFormat dive = new DecimalFormat();
        dive.setDecimalFormatSymbols(FormatUtils.usSymbols());

        // Preserve number of decimal places if present
        if (plain.contains(".")) {
            // For "12.500" this gives 3, so the trailing zeros survive and the result shows
            // "12.500".
            int decimals = plain.substring(plain.indexOf(".") + 1).length();
            dive.setMinimumFractionDigits(decimals);
        }

        return dive.format(value);
    }
}
