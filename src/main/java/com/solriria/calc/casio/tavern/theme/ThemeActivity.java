package com.solriria.calc.casio.tavern.theme;

import android.support.v7.app.AppCompatActivity;

/**
 * The theme picker, started by the general settings (request 1003); as it stands it only starts.
 */
public class ThemeActivity extends AppCompatActivity {
}
