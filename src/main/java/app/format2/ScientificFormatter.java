/*
 * Formats a number in scientific notation with one integer digit and the given count of fraction
 * digits.
 */
package app.format2;

import java.text.DecimalFormat;

/**
 * Simple scientific notation formatter.
 */
class ScientificFormatter {

    protected StringBuilder builder;
    public Double scaleFactor;

    public String formatScientific(Number value, int decimals) {

        StringBuilder pattern = new StringBuilder();

        // Decimals 3 gives the pattern "0.000E0", so 12346 prints as "1.235E4". Zero or less gives
        // "0E0", so the same value prints as "1E4".
        if (decimals <= 0) {
            pattern.append("0");
        } else {
            pattern.append("0.");
            for (int i = 0; i < decimals; i++) {
                pattern.append("0");
            }
        }
        pattern.append("E0");

        DecimalFormat formatter = new DecimalFormat(pattern.toString(), FormatUtils.usSymbols());

        return formatter.format(value);
    }
}
