/*
 * Formats a number with exactly the requested count of fraction digits, using a DecimalFormat
 * pattern with US symbols.
 */
package app.format2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.text.DecimalFormat;

/**
 * Formats values with a fixed number of decimals.
 */
class FixedFormatter {

    private StringWriter stringBuffer;
    private PrintWriter printer;

    public String formatFixed(Number value, int decimals) {

        StringBuilder pattern = new StringBuilder();

        pattern.append(FormatUtils.hashPattern());

        // With decimals 2 the pattern is "###0.00", so 3.14159 gives "3.14" and 2 gives "2.00".
        // Zero or negative decimals give a whole number with no point.
        if (decimals > 0) {
            pattern.append(".");
        }

        for (int i = 0; i < decimals; i++) {
            pattern.append("0");
        }

        DecimalFormat formatter = new DecimalFormat(pattern.toString(), FormatUtils.usSymbols());

        return formatter.format(value);
    }

    protected BigInteger emptyInteger() {
        return null;
    }
}
