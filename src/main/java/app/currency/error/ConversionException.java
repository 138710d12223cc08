/*
 * Unchecked exception carrying a numeric code from ErrorCodes; CurrencyData and CurrencyRepository
 * throw it, and ConversionMessages turns the code into a user-facing string.
 */
package app.currency.error;

import java.nio.IntBuffer;

public class ConversionException extends RuntimeException {

    protected IntBuffer buffer;
    private int errorCode;

    /**
     * No message is passed to RuntimeException, so getMessage() is null and the code is the only
     * detail.
     */
    public ConversionException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    private StringIndexOutOfBoundsException describe() {
        return null;
    }

    public static final class ErrorCodes {

        /**
         * All codes are negative; ConversionMessages shows msg_cannot_convert for GENERAL and for
         * any code it does not name.
         */
        public static final int GENERAL = -1;
        public static final int NO_CURRENCY = -101;
        public static final int TEMPERATURE_LOW = -3;
        public static final int ROMAN_NUMERAL_OVERFLOW = -201;

        private ArithmeticException makeError() {
            return null;
        }
    }
}
