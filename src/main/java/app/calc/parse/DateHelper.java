/*
 * Holds a ThreadLocal, a DayOfWeek and a transient ResultPopup field. Its two methods ignore their
 * arguments and return null, so they produce no key and no picker fragment.
 */
package app.calc.parse;

import app.calc.model.MatrixSizePickerFragment;
import app.fragments.ResultPopup;

import java.security.PublicKey;
import java.time.DayOfWeek;
import java.time.YearMonth;

public class DateHelper {

    public ThreadLocal threadLocal;
    protected DayOfWeek weekday;
    transient ResultPopup cache;

    final PublicKey derivePublicKey(PublicKey data) {
        return null;
    }

    public MatrixSizePickerFragment getYearMonthInfo(YearMonth date) {
        return null;
    }
}
