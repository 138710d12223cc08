package com.solriria.calc.casio.tavern.settings;

import android.support.v7.app.AppCompatActivity;

/**
 * The settings screen; as it stands it only starts.
 */
public class SettingsActivity extends AppCompatActivity {
}
