package com.solriria.calc.casio.tavern.programming;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import app.util.LocaleHelper;

/**
 * The program editor's screen; as it stands it only starts.
 */
public class ProgrammingActivity extends AppCompatActivity {

    /** The extra holding the code the editor opens with. */
    public static final String EXTRA_INPUT = "com.solriria.calc.casio.tavern.programming.ProgrammingActivity.EXTRA_INPUT";

    /**
     * Shows the screen in the language that the settings choose.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.loadLocale(newBase));
    }
}
