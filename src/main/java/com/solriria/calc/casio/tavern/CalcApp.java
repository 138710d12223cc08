package com.solriria.calc.casio.tavern;

import android.app.Application;
import android.support.v7.preference.PreferenceManager;

/**
 * The application: holds the process-wide values that the calculator's classes read.
 */
public class CalcApp extends Application {

    /** The application's package name, which the package checks are given. */
    public static String className;

    /** When set, every multi-command key runs its first command whatever the mode. */
    public static boolean useFirstCommand;

    /**
     * Records the package name for the package checks and writes the keyboard settings' defaults
     * that are not set yet.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        className = getPackageName();
        PreferenceManager.setDefaultValues(this, R.xml.tzagbnjdsbjw_ztmmiejqegzemltvwyotzrjldwz_pxmxtg_jpfoj, false);
    }
}
