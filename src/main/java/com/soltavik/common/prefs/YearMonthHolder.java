/*
 * Holds one final, package-visible method, which returns null.
 */
package com.soltavik.common.prefs;

import java.time.YearMonth;

public class YearMonthHolder {
    final YearMonth yearMonth() {
        return null;
    }
}
