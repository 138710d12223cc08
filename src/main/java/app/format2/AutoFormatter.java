/*
 * Formats numeric text for display using BigDecimal and US decimal symbols. Scientific notation is
 * kept only for inputs that already carry an exponent of 20 or more, or of -10 or less. Every
 * other valid number is written out in plain decimal with at most 11 fraction digits.
 */
package app.format2;

import com.soltavik.common.debug.Logger;
import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Adaptive formatter that switches between plain decimal
 * and scientific notation based on magnitude.
 */
class AutoFormatter {

    private static final String AUTO_TAG = "BigDecimalFormatter";

    private InputStream stream;
    private InputStream fallbackStream;

    public CharArrayWriter buffer;

    private StringReader unusedReader() {
        return null;
    }

    private ClassLoader unusedLoader() {
        return null;
    }

    public StreamTokenizer tokenizer() {
        return null;
    }

    public String formatAuto(String numberText) {

        // Text that BigDecimal cannot parse is returned unchanged, so callers get their input back
        // rather than an exception.
        if (!FormatUtils.isNumber(numberText)) {
            Logger.log(AUTO_TAG, "formatExactly: not a number '" + numberText + "'");
            return numberText;
        }

        DecimalFormatSymbols symbols = FormatUtils.usSymbols();

        String fraction = FormatUtils.repeat("#", 11);
        String pattern;

        if (numberText.contains("E") || numberText.contains("e")) {
            try {
                // Splits mantissa from exponent, so "2e25" gives exponent 25 and takes the
                // scientific path, while "1.5E3" gives 3 and falls through to plain "1500". An
                // input with no exponent after the marker throws here, and the input is returned
                // as is.
                String[] parts = numberText.split("[Ee]");
                BigDecimal exponent = new BigDecimal(parts[1]);

                if (exponent.compareTo(new BigDecimal(20)) >= 0
                        || exponent.compareTo(new BigDecimal(-10)) <= 0) {

                    pattern = FormatUtils.hashPattern() + "." + fraction + "E0";
                    return new DecimalFormat(pattern, symbols)
                            .format(new BigDecimal(numberText));
                }

            } catch (Exception e) {
                return numberText;
            }
        }

        pattern = FormatUtils.hashPattern() + "." + fraction;
        return new DecimalFormat(pattern, symbols)
                .format(new BigDecimal(numberText));
    }
}
