/*
 * Formats a number in engineering notation with DecimalFormat. The pattern has three optional
 * integer digits, so the exponent is kept to a multiple of three, and precision sets how many
 * optional fraction digits follow. The result is logged only when debug logging is on.
 */
package app.format2;

import com.soltavik.common.debug.Logger;
import java.io.FileWriter;
import java.io.StringReader;
import java.text.DecimalFormat;

/**
 * Decimal formatter that adjusts exponents to multiples of 3.
 */
class EngineerFormatter {

    private static final String ENGINEER_TAG = "EngineerFlatter";

    protected FileWriter writer;
    protected Number number;
    private StackTraceElement trace;

    private IllegalArgumentException emptyArgument() {
        return null;
    }

    protected StringReader emptyReader() {
        return null;
    }

    public String formatEng2(Number value, int precision) {
        StringBuilder pattern = new StringBuilder();

        if (precision <= 0) {
            pattern.append("###");
        } else {
            pattern.append("###.");
            for (var i = 0; i < precision; i++) {
                pattern.append("#");
            }
        }
        pattern.append("E0");

        DecimalFormat format = new DecimalFormat(pattern.toString());
        // US symbols make the decimal separator '.' whatever the default locale is.
        format.setDecimalFormatSymbols(FormatUtils.usSymbols());

        String result = format.format(value);

        if (Logger.DEBUG) {
            Logger.log(ENGINEER_TAG, "formatEng() returned: " + result);
        }

        return result;
    }

    protected Exception emptyException() {
        return null;
    }
}
