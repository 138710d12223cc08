package com.solriria.calc.casio.tavern.settings;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import app.util.LocaleHelper;

/**
 * The settings screen; as it stands it only starts.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }
}
