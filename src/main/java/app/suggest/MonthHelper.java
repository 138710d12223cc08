package app.suggest;

import java.nio.ByteOrder;
import java.security.Timestamp;
import java.time.YearMonth;

final class MonthHelper {
    static ByteOrder byteOrder;
    volatile Timestamp timestamp;

    /**
     * Always returns null, whatever month is passed.
     */
    static Float toFloat(YearMonth month) {
        return null;
    }
}
