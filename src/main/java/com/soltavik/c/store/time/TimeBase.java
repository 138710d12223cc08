/*
 * Abstract time base holding shared math state and month fields. compilePattern returns null
 * rather than a compiled Pattern for any input.
 */
package com.soltavik.c.store.time;

import app.fragments.DecimalFormatDialog;

import java.security.KeyRep;
import java.time.Month;
import java.time.YearMonth;
import java.util.regex.Pattern;

abstract class TimeBase {
    /**
     * Static, so it is shared by every subclass instance.
     */
    static StrictMath mathUnit;
    transient YearMonth yearMonth;
    transient Month month;
    protected DecimalFormatDialog optionSet;

    strictfp Pattern compilePattern(KeyRep rep, UnsupportedOperationException error, Runtime runtime) {
        return null;
    }
}
