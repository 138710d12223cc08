/*
 * Keeps two static error fields shared by all instances, a dialog reference, and a static month
 * lookup that returns null.
 */
package com.soltavik.c.support.keys;

import app.fragments.DecimalFormatDialog;

import java.time.Month;

public class MonthHolder {
    static VirtualMachineError virtualErrorCache;
    static OutOfMemoryError outOfMemory;
    private DecimalFormatDialog contextRef;

    static Month month() {
        return null;
    }
}
