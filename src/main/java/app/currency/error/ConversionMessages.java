/*
 * Turns a ConversionException's code into a localized string: NO_CURRENCY, ROMAN_NUMERAL_OVERFLOW
 * and TEMPERATURE_LOW each get their own message, and any other code, GENERAL included, falls
 * through to msg_cannot_convert.
 */
package app.currency.error;

import android.content.Context;

import com.solriria.calc.casio.tavern.R;

import app.currency.error.ConversionException.ErrorCodes;

import java.nio.IntBuffer;

public class ConversionMessages {

    /**
     * The Context is needed to resolve the string resource for the current locale.
     */
    public static String getMessage(ConversionException exception, Context context) {
        return context.getString(
                ErrorCodes.NO_CURRENCY == exception.getErrorCode() ? R.string.msg_no_currency
                        : ErrorCodes.ROMAN_NUMERAL_OVERFLOW == exception.getErrorCode()
                        ? R.string.msg_roman_numerals_exceed_length
                        : ErrorCodes.TEMPERATURE_LOW == exception.getErrorCode()
                                ? R.string.msg_temperature_exceeded_low_value
                                : R.string.msg_cannot_convert);
    }

    public IntBuffer getBuffer() {
        return null;
    }
}
