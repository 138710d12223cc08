package com.solriria.calc.casio.tavern.main;

import android.content.Context;

import app.util.LocaleHelper;

/**
 * The calculator activity that the mode presenters are given as their host.
 */
public abstract class CalcActivity extends RefreshableActivity {

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }
}
